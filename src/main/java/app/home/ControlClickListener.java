/*
 * Handles clicks in three ways, chosen by mode; each mode casts target to a different type. Mode 0
 * toggles the searches popup on HomePage. If the popup is open it is hidden by
 * hideRevealContainer. If it is closed, the preferences popup is hidden first so only one popup
 * shows, and the searches popup then grows as a circular reveal from the searches button. Mode 1
 * flips a ScreenHolder view-model mode between 0 and 1, plays the matching direction of its Lottie
 * animation and raises HomePage's refresh flag. Every other mode opens the OnlineStore search bar
 * with the keyboard.
 */
package app.home;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.codec.KeyboardUtils;
import app.codec.ScreenUtils;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;
import com.airbnb.lottie.LottieAnimationView;

import listeners.ScreenHolder;

import util.Checks;

public final class ControlClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ControlClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HomePage this_setupPopupSearchesClick = (HomePage) this.target;

                Checks.checkNotNullParameter(this_setupPopupSearchesClick, "$this_setupPopupSearchesClick");

                if (((ConstraintLayout) this_setupPopupSearchesClick.getHomePageViewBinding().searchesPopup.root).isShown()) {
                    // Hide Popup Searches UI
                    HomeRevealAnimationsKt.hideRevealContainer(this_setupPopupSearchesClick);
                } else {
                    // Show Popup Searches UI
                    // Hide Popup Preferences UI
                    if (this_setupPopupSearchesClick.getHomePageViewBinding().preferencesPopup.root.isShown()) {
                        // INVISIBLE rather than GONE keeps the preferences popup's layout space,
                        // so the surrounding layout does not shift.
                        this_setupPopupSearchesClick.getHomePageViewBinding().preferencesPopup.root.setVisibility(View.INVISIBLE);
                    }

                    // Reveal Searches Popup UI
                    double x = ScreenUtils.displayWidth(this_setupPopupSearchesClick.getApplicationContext());
                    double y = ScreenUtils.displayHeight(this_setupPopupSearchesClick.getApplicationContext());
                    double finalRadius = Math.hypot(x, y);

                    // The horizontal centre of the button; getX() is truncated before half the
                    // width is added with integer division, e.g. x=40.7 and width=101 give
                    // 40+50=90.
                    int cX = (int) this_setupPopupSearchesClick.getHomePageViewBinding().searchesButton.getX() + this_setupPopupSearchesClick.getHomePageViewBinding().searchesButton.getWidth() / 2;
                    // The centre sits one button height above the button's top, e.g. y=1700 and
                    // height=120 give 1580.
                    int cY = (int) this_setupPopupSearchesClick.getHomePageViewBinding().searchesButton.getY() - this_setupPopupSearchesClick.getHomePageViewBinding().searchesButton.getHeight();
                    // The circle starts at about the button's size: half its height, e.g. 120
                    // gives 60.
                    float startRadius = (float) this_setupPopupSearchesClick.getHomePageViewBinding().searchesButton.getHeight() / 2;

                    Animator animator = ViewAnimationUtils.createCircularReveal(((ConstraintLayout) this_setupPopupSearchesClick.getHomePageViewBinding().searchesPopup.root), cX, cY, startRadius, (float) finalRadius);
                    Checks.checkNotNullExpressionValue(animator, "createCircularReveal(hom…   finalRadius.toFloat())");
                    animator.setDuration(1111);
                    animator.setInterpolator(new AccelerateInterpolator());
                    ((ConstraintLayout) this_setupPopupSearchesClick.getHomePageViewBinding().searchesPopup.root).setVisibility(View.VISIBLE);
                    animator.start();
                    animator.addListener(new SearchesRevealListener(this_setupPopupSearchesClick));
                }
                return;
            }

            case 1: {
                ScreenHolder screenHolder = (ScreenHolder) this.target;

                Checks.checkNotNullParameter(screenHolder, "this$0");

                LottieAnimationView login = screenHolder.repository.modeAnimation;

                // A mode other than 0 or 1 changes neither the animation nor the mode, but the
                // refresh flag below is still raised.
                switch (screenHolder.getViewModel().getMode()) {
                    case 0: {
                        // Positive speed plays frames 7 to 90 forward; mode 1 uses the same range
                        // at negative speed, so each click undoes the previous one visually.
                        login.setSpeed(1.13f);
                        login.setMinAndMaxFrame(7, 90);

                        // A run already in progress is not restarted; it continues under the new
                        // speed and range set just above.
                        if (!login.isAnimating())
                            login.playAnimation();

                        screenHolder.getViewModel().setMode(1);
                        break;
                    }

                    case 1: {
                        // Negative speed plays the 7 to 90 segment backward, returning the
                        // animation to the look it had before mode 0 played it.
                        login.setSpeed(-1.13f);
                        login.setMinAndMaxFrame(7, 90);

                        if (!login.isAnimating())
                            login.playAnimation();

                        screenHolder.getViewModel().setMode(0);
                        break;
                    }
                }

                // The refresh flag is set even when the mode matched no case.
                if (screenHolder.activity instanceof HomePage)
                    ((HomePage) screenHolder.activity).getHomePageLiveData().refreshState().setValue(Boolean.TRUE);

                return;
            }

            default: {
                OnlineStore this_setupOnlineStoreActionListener = (OnlineStore) this.target;

                Checks.checkNotNullParameter(this_setupOnlineStoreActionListener, "$this_setupOnlineStoreActionListener");

                // Clearing the search icon's drawable leaves the search bar as the only search
                // control shown.
                this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchIcon.setImageDrawable(null);
                this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchBar.setVisibility(View.VISIBLE);
                // bringToFront draws the bar above its siblings, which may overlap it in the
                // layout.
                this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchBar.bringToFront();
                // Focus has to be on searchView before the keyboard opens, so that typed input
                // goes into it.
                this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchView.requestFocus();
                KeyboardUtils.showKeyboard(this_setupOnlineStoreActionListener.getApplicationContext(), this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchView);
                return;
            }
        }
    }
}
