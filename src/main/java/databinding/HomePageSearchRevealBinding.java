/*
 * Wraps the reveal overlay included in the home page and keeps its container and Lottie animation,
 * which the refresh path shows before reloading.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the content-update reveal (layout home_page_search_reveal).
 */
public final class HomePageSearchRevealBinding {
    public final ConstraintLayout revealContainer;
    public final LottieAnimationView revealAnimation;

    private HomePageSearchRevealBinding(ConstraintLayout root) {
        // The root itself is the container; there is no separate root field or getRoot.
        this.revealContainer = root;
        this.revealAnimation = root.findViewById(R.id.revealAnimation);
    }

    public static HomePageSearchRevealBinding bind(View view) {
        return new HomePageSearchRevealBinding((ConstraintLayout) view);
    }
}
