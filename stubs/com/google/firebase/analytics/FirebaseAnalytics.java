// Stands in for Firebase Analytics (not served): one instance per application that records the
// logged events in order.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {
    private static final WeakHashMap<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();

    /** An event name with its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        FirebaseAnalytics instance = INSTANCES.get(application);
        if (instance == null) {
            instance = new FirebaseAnalytics();
            INSTANCES.put(application, instance);
        }
        return instance;
    }

    /**
     * Only writes the event to logcat and keeps it in memory, while Firebase Analytics queues
     * events for upload.
     */
    public synchronized void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "Event " + name + " " + params);
        events.add(new Event(name, params == null ? null : new Bundle(params)));
    }

    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
