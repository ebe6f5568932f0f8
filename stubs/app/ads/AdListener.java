// Stands in for the AdMob AdListener (not served): every callback is a no-op by default.
package app.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdFailed(LoadAdError loadAdError) {
    }
}
