/*
 * Application-wide objects, each created lazily on first access and then shared for the life of
 * the process.
 */
package com.abanabsalan.aban.magazine

import android.app.Application
import cloud.FirestoreConfigurations
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The application: holds the cloud store the signed-in user's data is read from, its
 * configuration and the one queue every site request goes through, all built on first use.
 */
class AbanMagazinePhoneApplication : Application() {

    /**
     * Exposed as the Lazy itself, so callers can ask isInitialized() without creating the
     * configuration.
     */
    val firestoreConfigurations: Lazy<FirestoreConfigurations> = lazy { FirestoreConfigurations() }

    val firestoreDatabase: FirebaseFirestore by lazy { FirebaseFirestore(this) }

    /**
     * One Volley queue for the process, created with the application context.
     */
    val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(this) }
}
