// Stands in for FIAM's "fetched from cache" log step (a logger despite the name).
package effects;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class RevealAnimations implements Consumer<Object> {
    public static final RevealAnimations INSTANCE = new RevealAnimations();

    @Override
    public void accept(Object response) {
        Log.d("FIAM.Headless", "Fetched from cache");
    }
}
