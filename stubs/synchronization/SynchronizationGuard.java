// Stands in for datatransport's SynchronizationGuard under a readable name; CriticalSection bridges execute as fetchData.
package synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<T> {
        T fetchData();

        @Override
        default T execute() {
            return fetchData();
        }
    }
}
