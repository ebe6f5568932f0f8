// Stands in for FIAM's display host: holds the active message and counts the times it was shown.
package display;

import android.app.Activity;

public final class InAppMessageDisplay {
    public id.InAppMessage inAppMessage;
    public analytics.DisplayCallbacks callbacks;
    public final Object controller = new Object();
    public Activity shownOn;
    public int shownCount;

    public void showActiveMessage(Activity activity) {
        shownOn = activity;
        shownCount++;
    }
}
