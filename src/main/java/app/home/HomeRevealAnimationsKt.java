/*
 * Runs circular-reveal animations on the home page binding. Two of them collapse a popup
 * (preferences or searches) from a screen-sized circle down to a circle half its anchor button's
 * height. The third expands the search reveal container from the top centre of the screen. Each
 * uses the screen diagonal from ScreenUtils as the large radius, so at its widest the circle
 * covers the whole view. The collapses hide their popup once the animator ends. The expansion
 * plays a Lottie animation when it ends, and it posts RevealRunnable action 0 to collapse the
 * container again and TaskRunnable action 0 to mark a refresh as available.
 */
package app.home;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.airbnb.lottie.LottieAnimationView;

import app.codec.ScreenUtils;

public final class HomeRevealAnimationsKt {
    public static final void hideRevealOverlay(final HomePage homePage) {
        Context applicationContext = homePage.getApplicationContext();
        double screenWidth = ScreenUtils.screenWidth(applicationContext);
        Context applicationContext2 = homePage.getApplicationContext();
        // The screen diagonal is the large radius. For a 1080 x 1920 px screen, hypot gives about
        // 2202.8, so a circle of that radius covers the whole popup from any centre inside the
        // screen.
        double hypot = Math.hypot(screenWidth, ScreenUtils.screenHeight(applicationContext2));
        ConstraintLayout overlay = homePage.getHomePageViewBinding().preferencesPopup.root;
        int x = (int) homePage.getHomePageViewBinding().preferencesButton.getX();
        // Centre x is the button's midpoint (x 900 and width 120 give 960), and centre y sits one
        // button height above the button's top edge. The radius shrinks from the diagonal to half
        // the button height, so the popup closes into a small circle just above the button.
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(overlay, homePage.getHomePageViewBinding().preferencesButton.getWidth() / 2 + x, ((int) homePage.getHomePageViewBinding().preferencesButton.getY()) - homePage.getHomePageViewBinding().preferencesButton.getHeight(), (float) hypot, ((float) homePage.getHomePageViewBinding().preferencesButton.getHeight()) / 2);
        // The duration is 1111 ms with an accelerating interpolator, so the circle shrinks slowly
        // at first and fastest at the very end.
        createCircularReveal.setDuration(1111L);
        createCircularReveal.setInterpolator(new AccelerateInterpolator());
        createCircularReveal.start();
        createCircularReveal.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
            }

            // The reveal's clip only lasts while the animator runs, so the popup is set INVISIBLE
            // here to keep it hidden afterwards; INVISIBLE still keeps its layout space.
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                // 4 = View.INVISIBLE
                homePage.getHomePageViewBinding().preferencesPopup.root.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Same collapse as hideRevealOverlay, applied to the searches popup and its own anchor view.
     */
    public static final void hideRevealContainer(final HomePage homePage) {
        Context applicationContext = homePage.getApplicationContext();
        double screenWidth = ScreenUtils.screenWidth(applicationContext);
        Context applicationContext2 = homePage.getApplicationContext();
        double hypot = Math.hypot(screenWidth, ScreenUtils.screenHeight(applicationContext2));
        ConstraintLayout container = (ConstraintLayout) homePage.getHomePageViewBinding().searchesPopup.root;
        int x = (int) homePage.getHomePageViewBinding().searchesButton.getX();
        // The geometry is the same as the preferences collapse but centred on searchesButton: a
        // button at y 300 with height 96 puts the centre at y 204 and the end radius at 48.
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(container, homePage.getHomePageViewBinding().searchesButton.getWidth() / 2 + x, ((int) homePage.getHomePageViewBinding().searchesButton.getY()) - homePage.getHomePageViewBinding().searchesButton.getHeight(), (float) hypot, ((float) homePage.getHomePageViewBinding().searchesButton.getHeight()) / 2);
        createCircularReveal.setDuration(1111L);
        createCircularReveal.setInterpolator(new AccelerateInterpolator());
        createCircularReveal.start();
        createCircularReveal.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                // Hides the popup once the shrink finishes; otherwise it would show in full again
                // when the animator stops clipping it.
                homePage.getHomePageViewBinding().searchesPopup.root.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Expands the search reveal container and schedules both its collapse and the next refresh
     * window. It touches views directly, and both delayed posts go to the main looper.
     */
    public static final void showSearchReveal(final HomePage homePage) {
        Context applicationContext = homePage.getApplicationContext();
        double screenWidth = ScreenUtils.screenWidth(applicationContext);
        Context applicationContext2 = homePage.getApplicationContext();
        double hypot = Math.hypot(screenWidth, ScreenUtils.screenHeight(applicationContext2));
        ConstraintLayout revealContainer = (ConstraintLayout) homePage.getHomePageViewBinding().searchReveal.revealContainer;
        Context applicationContext3 = homePage.getApplicationContext();
        // The centre is the middle of the top edge (a 1080 px wide screen gives x 540, y 0). The
        // circle grows from a 7 dp radius to the full diagonal over 777 ms.
        int centerX = ScreenUtils.screenWidth(applicationContext3) / 2;
        Context applicationContext4 = homePage.getApplicationContext();
        Animator animator = RevealAnimations.circularReveal(revealContainer, centerX, 0, ScreenUtils.dpToPx(applicationContext4, 7), (float) hypot, "createCircularReveal(hom\u2026inalRadiusShow.toFloat())", 777L);
        animator.setInterpolator(new AccelerateInterpolator());
        ConstraintLayout constraintLayout = (ConstraintLayout) homePage.getHomePageViewBinding().searchReveal.revealContainer;
        // The container is made VISIBLE before start() so the growing circle is drawn; a hidden
        // view would show nothing inside the clip.
        constraintLayout.setVisibility(View.VISIBLE);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator2) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator2) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator2) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator2) {
                // Visibility is set again at the end, and the Lottie animation inside starts only
                // after the circle has fully grown.
                homePage.getHomePageViewBinding().searchReveal.revealContainer.setVisibility(View.VISIBLE);
                LottieAnimationView revealAnimation = (LottieAnimationView) homePage.getHomePageViewBinding().searchReveal.revealAnimation;
                revealAnimation.playAnimation();
            }
        });
        // Collapse the reveal after 10 s; allow a new refresh after 15 min
        new Handler(Looper.getMainLooper()).postDelayed(new RevealRunnable(homePage, 0), 10000L);
        // 900000 ms is 15 min. On this path, HomePage.refreshAvailable becomes true only when
        // TaskRunnable action 0 runs.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(homePage, 0), 900000L);
    }
}
