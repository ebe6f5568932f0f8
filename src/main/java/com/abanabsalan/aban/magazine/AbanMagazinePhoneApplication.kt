package com.abanabsalan.aban.magazine

import android.app.Application
import cloud.FirestoreConfigurations
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The application: holds the cloud store the signed-in user's data is read from, and its
 * configuration, both built on first use.
 */
class AbanMagazinePhoneApplication : Application() {

    val firestoreConfigurations: Lazy<FirestoreConfigurations> = lazy { FirestoreConfigurations() }

    val firestoreDatabase: FirebaseFirestore by lazy { FirebaseFirestore(this) }
}
