// Stands in for a FIAM error logger of the campaign fetch chain.
package inapp;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class CacheErrorLogger implements Consumer<Throwable> {
    public static final CacheErrorLogger INSTANCE = new CacheErrorLogger();

    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", "CacheErrorLogger: " + error.getMessage());
    }
}
