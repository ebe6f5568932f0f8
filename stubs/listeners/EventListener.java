// Stands in for Crashlytics' analytics-event receiver.
package listeners;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String name, Bundle params);
}
