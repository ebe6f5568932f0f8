// Stands in for Remote Config's ConfigCacheClient: holds one container; b() = get.
package ud;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 {
    private d_2 container;

    public b_2(d_2 container) {
        this.container = container;
    }

    public synchronized Task<d_2> b() {
        return Tasks.forResult(container);
    }

    /**
     * Memory only; ConfigCacheClient also persists to disk.
     */
    public synchronized void put(d_2 newContainer) {
        container = newContainer;
    }
}
