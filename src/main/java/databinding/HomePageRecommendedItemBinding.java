/*
 * Builds one recommended post card with a FrameLayout root. The featured image, its blur view, the
 * title and the read more button are found once by id, so a list holder can refill them on each
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;
import com.google.android.material.button.MaterialButton;

import net.geeksempire.blurry.effect.view.RealtimeBlurView;

/**
 * View binding of one recommended post (layout home_page_recommended_item).
 */
public final class HomePageRecommendedItemBinding {
    /**
     * Public field only; unlike most bindings here there is no getRoot.
     */
    public final FrameLayout root;
    public final ConstraintLayout rootViewItem;
    public final AppCompatImageView postFeaturedImage;
    public final RealtimeBlurView postFeaturedBlurryImage;
    public final AppCompatTextView postTitleView;
    public final MaterialButton readMoreView;

    private HomePageRecommendedItemBinding(FrameLayout root) {
        this.root = root;
        this.rootViewItem = root.findViewById(R.id.rootViewItem);
        this.postFeaturedImage = root.findViewById(R.id.postFeaturedImage);
        this.postFeaturedBlurryImage = root.findViewById(R.id.postFeaturedBlurryImage);
        this.postTitleView = root.findViewById(R.id.postTitleView);
        this.readMoreView = root.findViewById(R.id.readMoreView);
    }

    public static HomePageRecommendedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast to FrameLayout applies to the inflated card only when attachToParent is false;
        // with true, LayoutInflater returns parent instead.
        return new HomePageRecommendedItemBinding((FrameLayout) inflater.inflate(R.layout.home_page_recommended_item, parent, attachToParent));
    }
}
