/*
 * Inflates the online store screen and holds its search field, progress animation and product
 * list. The text input sits in a TextInputLayout, so both the wrapper and the edit text are
 * exposed.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the online store (layout online_store_view).
 */
public final class OnlineStoreViewBinding {
    public final ConstraintLayout root;
    public final ImageView searchIcon;
    public final TextInputLayout searchBar;
    /**
     * searchView is the editable field and searchBar is its Material wrapper; text is read and
     * changed through this one.
     */
    public final TextInputEditText searchView;
    public final LottieAnimationView searchProgressAnimation;
    public final RecyclerView productsList;

    private OnlineStoreViewBinding(ConstraintLayout root) {
        this.root = root;
        this.searchIcon = root.findViewById(R.id.searchIcon);
        this.searchBar = root.findViewById(R.id.searchBar);
        this.searchView = root.findViewById(R.id.searchView);
        this.searchProgressAnimation = root.findViewById(R.id.searchProgressAnimation);
        this.productsList = root.findViewById(R.id.productsList);
    }

    public static OnlineStoreViewBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the root has no parent until a caller adds it, and a root that is
        // not a ConstraintLayout fails the cast.
        return new OnlineStoreViewBinding((ConstraintLayout) inflater.inflate(R.layout.online_store_view, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
