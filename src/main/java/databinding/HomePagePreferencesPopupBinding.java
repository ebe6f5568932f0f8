/*
 * Wraps the preferences popup that is already part of the home page layout, finding its mode
 * animation and action buttons by id. Nothing is inflated here, so HomePageViewBinding creates it
 * from the included view during its own construction.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the home preferences popup (layout home_page_preferences_popup).
 */
public final class HomePagePreferencesPopupBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView modeAnimation;
    public final MaterialButton signInButton;
    public final MaterialButton rateButton;
    public final MaterialButton shareButton;
    public final MaterialButton updateButton;
    public final MaterialButton instagramButton;
    public final MaterialButton youtubeButton;
    public final MaterialButton pinterestButton;

    private HomePagePreferencesPopupBinding(ConstraintLayout root) {
        this.root = root;
        // Each lookup gives null if the id is absent from the popup.
        this.modeAnimation = root.findViewById(R.id.modeAnimation);
        this.signInButton = root.findViewById(R.id.signInButton);
        this.rateButton = root.findViewById(R.id.rateButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.updateButton = root.findViewById(R.id.updateButton);
        this.instagramButton = root.findViewById(R.id.instagramButton);
        this.youtubeButton = root.findViewById(R.id.youtubeButton);
        this.pinterestButton = root.findViewById(R.id.pinterestButton);
    }

    public static HomePagePreferencesPopupBinding bind(View view) {
        // The view must be the popup's ConstraintLayout root; a null view passes the cast, but the
        // first findViewById in the constructor then throws NullPointerException.
        return new HomePagePreferencesPopupBinding((ConstraintLayout) view);
    }
}
