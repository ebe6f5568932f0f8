// Stands in for Play Core's component-state helper: sets a component's enabled state without killing the app.
package packages;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStates {
    private ComponentStates() {
    }

    public static void setEnabledState(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
