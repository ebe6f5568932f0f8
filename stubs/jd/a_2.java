// Stands in for Firebase components' Deferred; a_3 = DeferredHandler (b = handle).
package jd;

public interface a_2<T> {
    interface a_3<T> {
        void b(b_2<T> provider);
    }
}
