/*
 * Hides the search reveal container when the animator it listens to ends, whether cancelled or
 * not. INVISIBLE keeps the container's space in the layout, unlike GONE.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

/**
 * Ends the collapse of the search reveal (RevealRunnable action 0): the container is hidden once
 * the circle has shrunk.
 */
public final class RefreshRevealListener extends AnimatorListenerAdapter {
    public final HomePage homePage;

    public RefreshRevealListener(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        homePage.getHomePageViewBinding().searchReveal.revealContainer.setVisibility(View.INVISIBLE);
    }
}
