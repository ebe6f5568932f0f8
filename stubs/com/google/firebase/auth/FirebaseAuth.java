// Stands in for Firebase Auth (not served): a plain local sign-in that reads the Google ID token's
// claims ("sub" becomes the uid, "picture" the photo) and records the signed-in user in f.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import gb.c_2;
import gb.s_2;

public final class FirebaseAuth {
    /** The signed-in user, null until a sign-in succeeds. */
    public FirebaseUser f;

    /** signInWithCredential: a token that is not a JWT with a "sub" claim fails the task. */
    public Task<c_2> d(s_2 credential) {
        // Reads the claims locally without any server check, whereas Firebase Auth sends the
        // credential to its backend to verify.
        try {
            String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.");
            if (parts.length < 2) {
                throw new IllegalArgumentException("The supplied auth credential is malformed");
            }
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            String uid = claims.getString("sub");
            String picture = claims.optString("picture", "");
            f = new FirebaseUser(uid, picture.isEmpty() ? null : Uri.parse(picture));
            return Tasks.forResult(new c_2(f));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
