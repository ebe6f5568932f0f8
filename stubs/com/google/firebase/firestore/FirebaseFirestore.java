// Stands in for Cloud Firestore (not served): collections are JSON files (an array of documents)
// under the app's files dir, "firestore/<collection path>.json"; get() reads them.
package com.google.firebase.firestore;

import android.content.Context;

import java.io.File;

public final class FirebaseFirestore {
    private final File root;

    public FirebaseFirestore(Context context) {
        this.root = new File(context.getFilesDir(), "firestore");
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        // Only null is rejected, while Firestore also rejects paths naming a document.
        return new CollectionReference(new File(root, collectionPath + ".json"));
    }
}
