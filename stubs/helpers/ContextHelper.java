// Stands in for the Play review library's internal activity holder (not served under this name).
package helpers;

import android.app.Activity;

public final class ContextHelper {
    public final Activity activity;

    public ContextHelper(Activity activity) {
        this.activity = activity;
    }
}
