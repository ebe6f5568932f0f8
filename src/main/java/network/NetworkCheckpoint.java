/*
 * Checks connectivity on demand by asking ConnectivityManager for the active network on each call;
 * nothing is cached.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connectivity check: true when the active network is connected.
 */
public final class NetworkCheckpoint {
    public final Context context;

    public NetworkCheckpoint(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both yield false, so the answer is offline
        // whenever anything is unknown.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
