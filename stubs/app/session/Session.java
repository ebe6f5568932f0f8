// Stands in for the AdMob InterstitialAd (not served): remembers its mode, the activity it is shown
// on and its listener.
package app.session;

import android.app.Activity;

import app.ads.Mapper;

public final class Session {
    public boolean active;
    public Activity shownOn;
    public Mapper listener;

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
