/*
 * Keeps a shared cache, b, of at most 20 compositions by key; storing a 21st evicts the least
 * recently used.
 */
package x4;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public class g_2 {
    public final LruCache<String, LottieComposition> a;

    public static final g_2 b = new g_2();

    public g_2() {
        a = new LruCache<>(20);
    }

    public void a(String key, LottieComposition value) {
        a.put(key, value);
    }
}
