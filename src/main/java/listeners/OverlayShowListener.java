/*
 * Attached to the overlay's reveal animation; when that animation ends, it sets the overlay
 * visible through the web view's binding.
 */
package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

/**
 * Ends the reveal of the web view's overlay: the overlay stays shown once the circle has covered
 * the screen.
 */
public final class OverlayShowListener extends AnimatorListenerAdapter {
    public final BuiltInWebView builtInWebView;

    public OverlayShowListener(BuiltInWebView builtInWebView) {
        this.builtInWebView = builtInWebView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The title bar is not touched here; OverlayHideListener shows it again when the overlay
        // closes.
        builtInWebView.getBinding().overlayLayout.setVisibility(View.VISIBLE);
    }
}
