/*
 * Handles clicks in one of two ways, chosen by the mode fixed at construction, and casts the
 * untyped target to whatever that mode expects. A mismatched target and mode therefore fails with
 * a ClassCastException on click. Mode 0 takes a HomePage and opens OnlineStore. Any other mode
 * takes a SearchPopup, finds the activity that owns it and hides the search UI there. On HomePage
 * that is done by hideRevealContainer; on SearchRemoteQuery a shrinking circular reveal runs and
 * then hands off to SearchPopupHideListener.
 */
package app.home;

import android.animation.Animator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.codec.ScreenUtils;
import app.search.popup.SearchPopup;

import base.BaseActivity;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;
import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.SearchConfigurations.RemoteQuery.UI.SearchRemoteQuery;

import databinding.SearchPopupUiViewBinding;

import searchquery.SearchPopupHideListener;

import util.Checks;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HomePage this_setupOnlineStoreClick = (HomePage) this.target;

                Checks.checkNotNullParameter(this_setupOnlineStoreClick, "$this_setupOnlineStoreClick");

                // The exit animation is 0, so only the incoming OnlineStore fades in.
                ActivityOptions options = ActivityOptions.makeCustomAnimation(this_setupOnlineStoreClick.getApplicationContext(), R.anim.fade_in, 0);
                Intent intent = new Intent(this_setupOnlineStoreClick, OnlineStore.class);
                this_setupOnlineStoreClick.startActivity(intent, options.toBundle());
                return;
            }

            default: {
                // Every mode other than 0 lands here.
                BaseActivity baseActivity = ((SearchPopup)this.target).activity;

                // Owners other than HomePage or SearchRemoteQuery fall through, and the click does
                // nothing.
                if (baseActivity instanceof HomePage) {
                    // Hide Popup Searches UI
                    HomeRevealAnimationsKt.hideRevealContainer((HomePage) baseActivity);
                } else if (baseActivity instanceof SearchRemoteQuery) {
                    Checks.checkNotNullParameter((SearchRemoteQuery)baseActivity, "<this>");

                    // Hide Search Popup UI
                    double x = ScreenUtils.displayWidth(((SearchRemoteQuery)baseActivity).getApplicationContext());
                    double y = ScreenUtils.displayHeight(((SearchRemoteQuery)baseActivity).getApplicationContext());
                    // The screen diagonal is a radius that covers the whole screen from any
                    // centre; for 1080x1920 pixels it is about 2202.9.
                    double finalRadius = Math.hypot(x, y);

                    // The circle is centred at the top edge in the middle of the screen.
                    int cX = ScreenUtils.displayWidth(((SearchRemoteQuery)baseActivity).getApplicationContext()) / 2;
                    int cY = 0;
                    int startRadius = ScreenUtils.dpToPixel(((SearchRemoteQuery)baseActivity).getApplicationContext(), 13);

                    // The diagonal goes in the start-radius slot and 13dp in the end slot, so the
                    // circle shrinks and closes the popup instead of opening it.
                    Animator animator = ViewAnimationUtils.createCircularReveal((ConstraintLayout) ((SearchPopupUiViewBinding) ((SearchRemoteQuery)baseActivity).getBinding().searchPopup).root, cX, cY, (float) finalRadius, (float) startRadius);
                    Checks.checkNotNullExpressionValue(animator, "createCircularReveal(rem…onContext, 13).toFloat())");
                    animator.setDuration(1111);
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.start();
                    // The listener is attached after start(), so the hiding work must come from
                    // callbacks that fire later in the animation.
                    animator.addListener(new SearchPopupHideListener((SearchRemoteQuery)baseActivity));
                }
                return;
            }
        }
    }
}
