// Stands in for datatransport's SynchronizationGuard under its obfuscated name; a_2 bridges CriticalSection (e = execute).
package w6;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface b_2 {
    interface a_2<T> extends SynchronizationGuard.CriticalSection<T> {
        T e();

        @Override
        default T execute() {
            return e();
        }
    }
}
