// Stands in for Firestore's FirebaseFirestoreException (+Code as a_2).
package com.google.firebase.firestore;

public final class b_2 extends Exception {
    public final a_2 code;

    /**
     * Accepts any code, including OK, which Firestore's exception refuses.
     */
    public b_2(String message, a_2 code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public enum a_2 {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED
    }
}
