// Stands in for firebase-messaging's FirebaseMessaging: d = its context, m = the shared store.
package com.google.firebase.messaging;

import android.content.Context;

public final class FirebaseMessaging {
    public static a_2 m;

    public final Context d;

    public FirebaseMessaging(Context context) {
        this.d = context;
    }
}
