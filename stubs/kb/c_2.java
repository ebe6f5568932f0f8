// Stands in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: b = the component once available.
package kb;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
