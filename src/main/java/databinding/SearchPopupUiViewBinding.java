/*
 * Wraps one included search popup, finding its text field, clear button and loading animation by
 * id. The home page binding and the remote-query binding each create one from their own include,
 * so each screen has its own instance over its own views.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the search popup (layout search_popup_ui_view), used on the home page and on
 * the remote-query screen.
 */
public final class SearchPopupUiViewBinding {
    public final ConstraintLayout root;
    public final TextInputLayout searchLayout;
    public final TextInputEditText searchView;
    /**
     * Plain View type, so the layout's clear control may be any view class.
     */
    public final View clearButton;
    public final LottieAnimationView loadingView;

    private SearchPopupUiViewBinding(ConstraintLayout root) {
        this.root = root;
        this.searchLayout = root.findViewById(R.id.searchLayout);
        this.searchView = root.findViewById(R.id.searchView);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    /** Binds the views of an included search_popup_ui_view layout. */
    public static SearchPopupUiViewBinding bind(View view) {
        // A null view passes the cast, but the constructor's first lookup then throws
        // NullPointerException.
        return new SearchPopupUiViewBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
