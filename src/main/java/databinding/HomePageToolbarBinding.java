/*
 * Wraps the whole home top bar and is bound directly on topBarLayout, so clearButton is looked up
 * within the top bar rather than the entire home page.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the home top bar (layout home_page_toolbar). clearButton jumps to the
 * categories section.
 */
public final class HomePageToolbarBinding {
    public final ConstraintLayout root;
    public final MaterialButton clearButton;

    private HomePageToolbarBinding(ConstraintLayout root) {
        this.root = root;
        this.clearButton = root.findViewById(R.id.clearButton);
    }

    public static HomePageToolbarBinding bind(View view) {
        // A view that is not a ConstraintLayout fails this cast.
        return new HomePageToolbarBinding((ConstraintLayout) view);
    }
}
