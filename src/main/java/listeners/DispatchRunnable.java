/*
 * Runs one of several unrelated jobs chosen by an integer kind, casting target and payload to the
 * types that kind expects; a wrong pairing throws ClassCastException in run(). Kind 0 sets a
 * drawable as the icon of repository.signInButton, kind 1 attaches a products adapter and observes
 * product data, kind 2 adds a Runnable to a headless fragment's list, kind 3 removes a query
 * listener and drops its target once unused, kind 5 stamps a time then runs a command, and any
 * other kind records an experiment as active. The work happens on whatever thread calls run().
 */
package listeners;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.lifecycle.s_2;

import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;

import app.codec.ScreenUtils;

import ge.b1_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jc.d0_2;
import jc.e0_2;
import jc.f0_2;
import jc.h0_2;
import jc.l_2;

import lc.k_2;
import lc.o;

import tc.m_2;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * Values 0, 1, 2, 3 and 5 have their own cases; every other value, 4 included, falls to the
     * default branch.
     */
    public final int kind;

    public DispatchRunnable(Object self, Object payload, int type) {
        this.kind = type;
        this.target = self;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                final ScreenHolder self = (ScreenHolder) target;
                final Drawable icon = (Drawable) payload;
                // This changes a view directly, so this kind has to run on the UI thread;
                // ImageLoadListener posts it with runOnUiThread.
                self.repository.signInButton.setIcon(icon);
            }
            case 1 -> {
                OnlineStore self = (OnlineStore) target;
                app.products.AllProductsAdapter allProductsAdapter = (app.products.AllProductsAdapter) payload;
                // The adapter is attached first. Then o3.a_2, holding the same adapter, is
                // registered on the products LiveData of getProductsHandler().
                self.getOnlineStoreLayoutBinding().productsList.setAdapter(allProductsAdapter);

                // Passing self as the lifecycle owner ties the observer to the store screen's
                // lifecycle.
                self.getProductsHandler().getProductsData().observe(self, new o3.a_2(allProductsAdapter, self, 0));
            }
            case 2 -> {
                Activity activity = (Activity) target;
                Runnable runnable = (Runnable) payload;
                // Reuse the observer fragment unless it is missing or being removed.
                jc.a_2.c_2 stopListeningFragment = (jc.a_2.c_2) jc.a_2.a(jc.a_2.c_2.class, activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
                if (stopListeningFragment == null || stopListeningFragment.isRemoving()) {
                    stopListeningFragment = new jc.a_2.c_2();
                    android.app.FragmentManager accessedFragmentManager = activity.getFragmentManager();
                    android.app.FragmentTransaction beginTransaction = accessedFragmentManager.beginTransaction();
                    android.app.FragmentTransaction commitNowFragment = beginTransaction.add(stopListeningFragment, "FirestoreOnStopObserverFragment");
                    // commitAllowingStateLoss does not throw when the activity's state has already
                    // been saved.
                    commitNowFragment.commitAllowingStateLoss();
                    android.app.FragmentManager obtainedFragmentManager = activity.getFragmentManager();
                    android.app.FragmentManager liveFragmentManager = obtainedFragmentManager;
                    // Runs the add at once, so a second call made before the transaction would
                    // otherwise run finds the tag instead of adding another fragment.
                    boolean noExecPendingActions = liveFragmentManager.executePendingTransactions();
                }
                jc.a_2.b_2 arrayListWrapper = stopListeningFragment.t;
                // Adds from different threads are serialized on the wrapper's monitor.
                synchronized (arrayListWrapper) {
                    arrayListWrapper.a.add(runnable);
                }
            }
            case 3 -> {
                final jc.s_2 self = (jc.s_2) target;
                final e0_2 listenOptions = (e0_2) payload;
                boolean shouldRemoveTarget = false;
                l_2 eventListeners = self.i;

                d0_2 key = listenOptions.a;
                l_2.b_2 expectedQueryListeners = eventListeners.b.get(key);
                // No listener set for this query means nothing is removed and the target is kept.
                if (expectedQueryListeners != null) {
                    expectedQueryListeners.a.remove(listenOptions);
                    // The target is dropped only when this was the last listener for the query;
                    // for example, with two listeners one remains and nothing more happens.
                    shouldRemoveTarget = expectedQueryListeners.a.isEmpty();
                }

                if (shouldRemoveTarget) {
                    eventListeners.b.remove(key);

                    h0_2 remoteStoreSubscriptionManager = eventListeners.a;
                    remoteStoreSubscriptionManager.g("stopListening");

                    f0_2 listenTarget = remoteStoreSubscriptionManager.c.get(key);
                    ca.i_2.k(listenTarget != null, "Trying to stop listening to a query not found");
                    remoteStoreSubscriptionManager.c.remove(key);

                    int targetId = listenTarget.b;
                    // Several queries can share one target id; only this query is taken out of the
                    // id's list.
                    List<d0_2> targetLookups = remoteStoreSubscriptionManager.d.get(targetId);
                    targetLookups.remove(key);

                    // Only when no query maps to the id any more does the local store run k_2
                    // under "Release target", followed by b.l and l with b1_2.e.
                    if (targetLookups.isEmpty()) {
                        o localStore = remoteStoreSubscriptionManager.a;
                        localStore.a.P("Release target", new k_2(localStore, targetId));

                        remoteStoreSubscriptionManager.b.l(targetId);

                        remoteStoreSubscriptionManager.l(targetId, b1_2.e);
                    }
                }
            }
            case 5 -> {
                final qc.h_2 self = (qc.h_2) target;
                final Runnable command = (Runnable) payload;

                // The time is stored before the command runs, so g keeps the start of the latest
                // command even if it throws.
                self.g = new Date().getTime();

                command.run();
            }
            default -> {
                final ed.a_2 helper = (ed.a_2) target;
                m_2 experiment = (m_2) payload;

                try {
                    ScreenUtils.logDebug("Updating active experiment: " + experiment.toString());

                    wa.c_2 abt = helper.a;
                    wa.b_2 experimentInfo = new wa.b_2(
                            experiment.E(),
                            experiment.J(),
                            experiment.H(),
                            new Date(experiment.F()),
                            experiment.I(),
                            experiment.G());

                    abt.e();
                    wa.b_2.c(experimentInfo.b());

                    final ArrayList<wa.b_2> infos = new ArrayList<>();
                    Map<String, String> experimentPayloadString = experimentInfo.b();
                    // Both variables refer to one map, so removing "triggerEvent" changes the map
                    // under either name.
                    Map<String, String> experimentPayloadWithoutEvent = experimentPayloadString;
                    experimentPayloadString.remove("triggerEvent");
                    // The single-element list carries the rebuilt info without the trigger event.
                    infos.add(wa.b_2.a(experimentPayloadWithoutEvent));
                    abt.a(infos);
                } catch (wa.a_2 abtException) {
                    Log.e("FIAM.Headless",
                            "Unable to set experiment as active with ABT, missing analytics?\n" +
                                    abtException.getMessage());
                }
            }
        }
    }
}
