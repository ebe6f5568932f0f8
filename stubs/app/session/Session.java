// Stands in for the AdMob InterstitialAd (not served): load() answers with a new session on the main
// thread, as the ads stand-in's banners report loaded; a session remembers its mode, the activity it is
// shown on and its listener.
package app.session;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdRequest;
import app.ads.Mapper;
import app.scope.ConnectCallback;

public final class Session {
    public boolean active;
    public Activity shownOn;
    public Mapper listener;

    /**
     * Never fails and ignores the request, while AdMob's load fetches an ad and may fail.
     */
    public static void load(Context context, AdRequest request, ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onConnected(new Session()));
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void attachTo(Activity activity) {
        this.shownOn = activity;
    }

    public void subscribe(Mapper listener) {
        this.listener = listener;
    }
}
