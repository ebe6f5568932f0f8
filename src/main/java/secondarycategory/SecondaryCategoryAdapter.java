/*
 * Adds nothing to PrimaryCategoryAdapter, so the same binding and click behaviour, built from the
 * given activity, serve a second list.
 */
package secondarycategory;

import android.app.Activity;

import primarycategory.PrimaryCategoryAdapter;

/**
 * The second row of categories on the home page; a category opens its posts, as in the first row.
 */
public final class SecondaryCategoryAdapter extends PrimaryCategoryAdapter {

    public SecondaryCategoryAdapter(Activity activity) {
        super(activity);
    }
}
