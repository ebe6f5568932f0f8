// Stands in for Firebase components' inject.Provider (get).
package jd;

public interface b_2<T> {
    T get();
}
