// Stands in for Firebase Auth's AuthResult (not served): the user a sign-in produced.
package gb;

import com.google.firebase.auth.FirebaseUser;

public final class c_2 {
    public final FirebaseUser user;

    public c_2(FirebaseUser user) {
        this.user = user;
    }
}
