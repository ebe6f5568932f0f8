/*
 * Handles clicks on HomePage in two ways, chosen by mode. Mode 0 toggles the preferences popup the
 * same way ControlClickListener toggles the searches popup, with the two roles swapped. When the
 * popup is open, hideRevealOverlay closes it. When it is closed, any open searches popup is made
 * invisible, and the preferences popup grows in a circular reveal from the preferences button,
 * with PreferencesRevealListener attached. Every other mode opens FavoritesPostsView with a
 * scale-up transition taken from the clicked view.
 */
package app.home;

import android.animation.Animator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.codec.ScreenUtils;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.PostsConfigurations.FavoritedPosts.UI.FavoritesPostsView;

import util.Checks;

public final class HomeClickListener implements View.OnClickListener {
    public final HomePage homePage;
    public final int mode;

    public HomeClickListener(HomePage homePage, int mode) {
        this.mode = mode;
        this.homePage = homePage;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HomePage this_setupPopupPreferencesClick = this.homePage;

                Checks.checkNotNullParameter(this_setupPopupPreferencesClick, "$this_setupPopupPreferencesClick");

                if (this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesPopup.root.isShown()) {
                    // Hide Popup UI
                    HomeRevealAnimationsKt.hideRevealOverlay(this_setupPopupPreferencesClick);
                } else {
                    // Show Popup UI
                    // Hide Popup Searches UI
                    if (((ConstraintLayout)this_setupPopupPreferencesClick.getHomePageViewBinding().searchesPopup.root).isShown()) {
                        ((ConstraintLayout)this_setupPopupPreferencesClick.getHomePageViewBinding().searchesPopup.root).setVisibility(View.INVISIBLE);
                    }

                    // Reveal Preferences Popup UI
                    double x = ScreenUtils.displayWidth(this_setupPopupPreferencesClick.getApplicationContext());
                    double y = ScreenUtils.displayHeight(this_setupPopupPreferencesClick.getApplicationContext());
                    // The screen diagonal is used as the end radius so the grown circle covers the
                    // whole screen; for 1080x1920 it is about 2202.9.
                    double finalRadius = Math.hypot(x, y);

                    // The centre is the button's horizontal middle and one button height above its
                    // top, e.g. x=900, width=120, y=1700, height=120 give (960, 1580).
                    int cX = (int) this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesButton.getX() + this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesButton.getWidth() / 2;
                    int cY = (int) this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesButton.getY() - this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesButton.getHeight();
                    // The circle starts at half the button's height, so the popup seems to grow
                    // out of the button.
                    float startRadius = (float) this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesButton.getHeight() / 2;

                    Animator animator = ViewAnimationUtils.createCircularReveal(this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesPopup.root, cX, cY, startRadius, (float) finalRadius);
                    Checks.checkNotNullExpressionValue(animator, "createCircularReveal(hom…   finalRadius.toFloat())");
                    animator.setDuration(1111);
                    animator.setInterpolator(new AccelerateInterpolator());
                    // The popup is made visible before start(); a reveal on an invisible view
                    // would show nothing.
                    this_setupPopupPreferencesClick.getHomePageViewBinding().preferencesPopup.root.setVisibility(View.VISIBLE);
                    animator.start();
                    animator.addListener(new PreferencesRevealListener(this_setupPopupPreferencesClick));
                }
                return;
            }

            default: {
                Activity activity = this.homePage;

                Checks.checkNotNullParameter(activity, "this$0");

                // The new activity scales up from a rectangle the size of the clicked view.
                ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view, (int) view.getX(), (int) view.getY(), view.getWidth(), view.getHeight());
                activity.startActivity(new Intent(activity.getApplicationContext(), FavoritesPostsView.class), options.toBundle());
                return;
            }
        }
    }
}
