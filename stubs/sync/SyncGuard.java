// Stands in for datatransport's SynchronizationGuard under an invented name; CriticalSection bridges execute as clearData.
package sync;

public interface SyncGuard {
    interface CriticalSection<T> extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<T> {
        T clearData();

        @Override
        default T execute() {
            return clearData();
        }
    }
}
