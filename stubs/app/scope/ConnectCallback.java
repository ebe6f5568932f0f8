// Stands in for the AdMob InterstitialAdLoadCallback (not served).
package app.scope;

import app.ads.LoadAdError;

public abstract class ConnectCallback {
    public abstract void onConnected(Object result);

    public abstract void onConnectFailed(LoadAdError error);
}
