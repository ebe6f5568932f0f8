// Stands in for Firestore's Util: f(status) = exceptionFromStatus.
package qc;

import com.google.firebase.firestore.b_2;

public final class q_2 {
    private q_2() {
    }

    public static Exception f(ge.b1_2 status) {
        b_2.a_2 code;
        try {
            code = b_2.a_2.valueOf(status.code);
        } catch (IllegalArgumentException e) {
            code = b_2.a_2.UNKNOWN;
        }
        // Unlike Firestore, the message here lacks the status code prefix and the cause is null.
        return new b_2(status.description == null ? status.code : status.description, code, null);
    }
}
