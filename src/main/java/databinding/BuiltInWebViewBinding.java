/*
 * Inflates the web view screen and holds its page, title bar and overlay views. The overlay
 * listeners reach overlayLayout and titleBar through this binding and swap their visibility when
 * the overlay animations end.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;

/**
 * View binding of the built-in web view (layout built_in_web_view): the page, a title bar, and the
 * post overlay that the menu button reveals.
 */
public final class BuiltInWebViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleBar;
    public final WebView webView;
    /**
     * Made visible by OverlayShowListener and invisible by OverlayHideListener, each at the end of
     * its animation.
     */
    public final ConstraintLayout overlayLayout;
    public final AppCompatTextView overlayTitleView;
    public final AppCompatTextView overlayExcerptView;
    /**
     * Typed as plain View, so the layout may use any view class under this id.
     */
    public final View menuButton;

    private BuiltInWebViewBinding(ConstraintLayout root) {
        this.root = root;
        this.titleBar = root.findViewById(R.id.titleBar);
        this.webView = root.findViewById(R.id.webView);
        this.overlayLayout = root.findViewById(R.id.overlayLayout);
        this.overlayTitleView = root.findViewById(R.id.overlayTitleView);
        this.overlayExcerptView = root.findViewById(R.id.overlayExcerptView);
        this.menuButton = root.findViewById(R.id.menuButton);
    }

    public static BuiltInWebViewBinding inflate(LayoutInflater inflater) {
        return new BuiltInWebViewBinding((ConstraintLayout) inflater.inflate(R.layout.built_in_web_view, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
