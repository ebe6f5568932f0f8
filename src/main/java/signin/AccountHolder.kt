/*
 * Wraps GoogleSignIn's last-signed-in lookup for one context.
 */
package signin

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * The Google account this device last signed in with, or null.
 */
class AccountHolder(private val context: Context) {

    /**
     * Read again from GoogleSignIn on every access, so it reflects a sign-in or sign-out made
     * after the holder was built.
     */
    val account: GoogleSignInAccount?
        get() = GoogleSignIn.getLastSignedInAccount(context)
}
