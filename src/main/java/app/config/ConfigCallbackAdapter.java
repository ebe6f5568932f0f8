/*
 * Adapts one stored target object to four unrelated callback interfaces. Each method casts target
 * to the type it expects, so an instance works only for the callback whose type matches the object
 * given to the constructor. The other methods fail with ClassCastException.
 */
package app.config;

import base.BaseActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.abanabsalan.aban.magazine.R;
import com.google.firebase.firestore.e_2;

import components.ComponentContainer;
import components.ComponentFactory;

import events.EventForwarder;

import listeners.EventListener;

import scheduling.WorkTask;

import store.StoreHandle;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.gms.tasks.OnFailureListener;

import transport.TransportProvider;

import util.Checks;

public final class ConfigCallbackAdapter implements OnFailureListener, SynchronizationGuard.CriticalSection, EventListener, ComponentFactory {
    public final Object target;

    public ConfigCallbackAdapter(Object obj) {
        this.target = obj;
    }

    public void onEvent(String str, Bundle bundle) {
        ((EventForwarder) this.target).listener.onEvent(str, bundle);
    }

    /**
     * Clears the task's event store and returns null as the section's result.
     */
    public Object execute() {
        ((WorkTask) this.target).eventStore.clearAll();
        return null;
    }

    public Object buildQuery(ComponentContainer container) {
        e_2 firestore = (e_2) this.target;
        // The new e_2 is built from the target's a and b, and b is passed again as the third
        // argument.
        return new StoreHandle(new e_2(firestore.a, firestore.b), (TransportProvider) container.get(), firestore.b);
    }

    /**
     * Needs a kind-0 RemoteConfigHolder, whose name is the activity. The exception itself is
     * ignored; instead a VIEW intent opens the link held in the playStoreLink string resource.
     */
    public void onFailure(Exception exc) {
        RemoteConfigHolder holder = (RemoteConfigHolder) this.target;
        Checks.checkNotNullParameter(holder, "this$0");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(((BaseActivity) holder.name).getString(R.string.playStoreLink)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((BaseActivity) holder.name).startActivity(intent);
    }
}
