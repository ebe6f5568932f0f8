/*
 * Tracks which networks are up from ConnectivityManager callbacks and reacts to changes. When the
 * set of live networks empties, work is posted to the main thread; when any network appears, the
 * offline card is taken off the screen. The card is one view inflated in the constructor and
 * reused for every loss and recovery.
 */
package network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.home.recommended.TaskRunnable;
import databinding.HomePageOfflineViewBinding;

/**
 * Watches the networks. When the last one is lost, the interface is told and, if the loss persists,
 * the offline card (offlineBinding) is added to parentView; it is removed again when a network comes
 * back.
 */
public final class NetworkConnectionListener extends ConnectivityManager.NetworkCallback {
    public static int networkStatus;

    public final Activity activity;
    public final Context context;
    public final ViewGroup parentView;
    public final HomePageOfflineViewBinding offlineBinding;
    public final NetworkCheckpoint networkCheckpoint;
    public NetworkConnectionInterface networkConnectionInterface;
    /** The networks that are up; losing several at once schedules the card once. */
    private final Set<Network> networks = ConcurrentHashMap.newKeySet();

    public NetworkConnectionListener(Activity activity, ViewGroup parentView, NetworkCheckpoint networkCheckpoint,
            NetworkConnectionInterface networkConnectionInterface) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.parentView = parentView;
        // Inflated once without a parent, so the card stays detached until it is added.
        this.offlineBinding = HomePageOfflineViewBinding.inflate(activity.getLayoutInflater());
        this.networkCheckpoint = networkCheckpoint;
        this.networkConnectionInterface = networkConnectionInterface;
    }

    @Override
    public void onLost(Network network) {
        // remove returns false for a network that was never tracked, so only a tracked loss
        // counts. With networks A and B up, losing A leaves {B} and does nothing; losing B empties
        // the set and posts once.
        if (networks.remove(network) && networks.isEmpty())
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 2));
    }

    @Override
    public void onAvailable(Network network) {
        networks.add(network);
        // Callbacks may arrive off the main thread, and views may only be changed on it, so the
        // removal is posted there.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (offlineBinding.root.getParent() != null) {
                parentView.removeView(offlineBinding.root);
            }
        });
    }
}
