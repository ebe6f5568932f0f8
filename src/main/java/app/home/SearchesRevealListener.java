/*
 * Shows the searches popup's root when the animator it listens to ends. A cancelled animator still
 * reports its end, so the popup is shown then too.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

/**
 * Ends the searches popup reveal: the popup stays shown once the circle has covered the
 * screen.
 */
public final class SearchesRevealListener extends AnimatorListenerAdapter {
    public final HomePage homePage;

    public SearchesRevealListener(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        homePage.getHomePageViewBinding().searchesPopup.root.setVisibility(View.VISIBLE);
    }
}
