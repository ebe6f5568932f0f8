// Stands in for Cloud Firestore's CollectionReference (not served): get() reads the collection file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CollectionReference {
    private final File file;

    CollectionReference(File file) {
        this.file = file;
    }

    /** A missing collection file is an empty collection; unreadable content fails the task. */
    public Task<QuerySnapshot> get() {
        // Reads a local JSON file synchronously and returns a finished task, while Firestore
        // fetches from the server or its cache asynchronously.
        List<DocumentSnapshot> documents = new ArrayList<>();
        try {
            if (file.isFile()) {
                JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    Map<String, Object> data = new HashMap<>();
                    for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        data.put(key, object.get(key));
                    }
                    documents.add(new DocumentSnapshot(data));
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
