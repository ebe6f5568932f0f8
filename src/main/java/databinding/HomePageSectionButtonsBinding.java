/*
 * Holds the four section buttons of the home top bar. HomePageViewBinding binds it from the view
 * found inside topBarLayout, so the buttons come from that subtree only.
 */
package databinding;

import android.view.View;

import com.abanabsalan.aban.magazine.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the section buttons (layout home_page_section_buttons). Each button's tag is
 * its section's key in signin.ScrollOffsetTracker.offsets.
 */
public final class HomePageSectionButtonsBinding {
    public final View root;
    public final MaterialButton newestPostsButton;
    public final MaterialButton featuredPostsButton;
    public final MaterialButton productShowcaseButton;
    public final MaterialButton recommendedPostsButton;

    /**
     * The root is kept as plain View with no cast, so the included layout may have any root class;
     * a null view makes the first lookup throw.
     */
    private HomePageSectionButtonsBinding(View root) {
        this.root = root;
        this.newestPostsButton = root.findViewById(R.id.newestPostsButton);
        this.featuredPostsButton = root.findViewById(R.id.featuredPostsButton);
        this.productShowcaseButton = root.findViewById(R.id.productShowcaseButton);
        this.recommendedPostsButton = root.findViewById(R.id.recommendedPostsButton);
    }

    public static HomePageSectionButtonsBinding bind(View view) {
        return new HomePageSectionButtonsBinding(view);
    }
}
