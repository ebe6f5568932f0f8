/*
 * Inflates the offline card once, detached, and holds its image. NetworkConnectionListener keeps
 * one instance and removes this same root from its parent view when a network comes back.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;

/**
 * View binding of the offline card (layout home_page_offline_view).
 */
public final class HomePageOfflineViewBinding {
    /**
     * There is no getRoot here; callers use this field directly.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView noInternetImage;

    private HomePageOfflineViewBinding(ConstraintLayout root) {
        this.root = root;
        this.noInternetImage = root.findViewById(R.id.noInternetImage);
    }

    public static HomePageOfflineViewBinding inflate(LayoutInflater inflater) {
        return new HomePageOfflineViewBinding((ConstraintLayout) inflater.inflate(R.layout.home_page_offline_view, null, false));
    }
}
