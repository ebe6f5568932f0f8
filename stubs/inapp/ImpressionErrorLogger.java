// Stands in for a FIAM error logger of the campaign fetch chain.
package inapp;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ImpressionErrorLogger implements Consumer<Throwable> {
    public static final ImpressionErrorLogger INSTANCE = new ImpressionErrorLogger();

    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", "ImpressionErrorLogger: " + error.getMessage());
    }
}
