// Stands in for Firebase Auth's FirebaseUser (not served): H() = getUid, J() = getPhotoUrl.
package com.google.firebase.auth;

import android.net.Uri;

public final class FirebaseUser {
    private final String uid;
    private final Uri photoUrl;

    public FirebaseUser(String uid, Uri photoUrl) {
        this.uid = uid;
        this.photoUrl = photoUrl;
    }

    public String H() {
        return uid;
    }

    public Uri J() {
        return photoUrl;
    }
}
