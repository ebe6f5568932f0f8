/*
 * Attached to the overlay's closing animation. When that animation ends, it flips the visibility
 * of the overlay and the title bar through the web view's binding.
 */
package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

/**
 * Ends the collapse of the web view's overlay: the overlay is hidden and the title bar, hidden
 * while the overlay was open, shows again.
 */
public final class OverlayHideListener extends AnimatorListenerAdapter {
    public final BuiltInWebView builtInWebView;

    public OverlayHideListener(BuiltInWebView builtInWebView) {
        this.builtInWebView = builtInWebView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so nothing around it
        // is re-laid out.
        builtInWebView.getBinding().overlayLayout.setVisibility(View.INVISIBLE);
        builtInWebView.getBinding().titleBar.setVisibility(View.VISIBLE);
    }
}
