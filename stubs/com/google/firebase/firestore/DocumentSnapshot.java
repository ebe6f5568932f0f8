// Stands in for Cloud Firestore's DocumentSnapshot (not served).
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** The field's value, or null when the document has no such field. */
    public Object get(String field) {
        return data.get(field);
    }
}
