/*
 * Starts Google sign-in by building a client from signInOptions and launching its intent for a
 * result. Registration is recorded locally, in the file UserInformation also writes, under its own
 * key. isSignedIn checks only that local record, never the Google account.
 */
package signin

import android.app.Activity
import android.content.Context
import com.abanabsalan.aban.magazine.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * The user's sign-in: starts the Google sign-in screen and keeps whether a user is registered
 * on this device, in the "UserInformation" preferences.
 */
class UserSignIn(private val activity: Activity) {

    /**
     * A getter, so the preferences are looked up on each use rather than held.
     */
    private val preferences get() = activity.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)

    /** Starts the Google sign-in screen, for the given account if one was chosen; its result comes back with request code 103. */
    @JvmOverloads
    fun signIn(accountName: String? = null) {
        activity.startActivityForResult(GoogleSignIn.getClient(activity, signInOptions(activity, accountName)).signInIntent, 103)
    }

    fun registerUser(userId: String) {
        // Stored under RegisteredUser, next to UserInformation's UserId. apply saves in the
        // background, and a later call replaces the id.
        preferences.edit().putString("RegisteredUser", userId).apply()
    }

    /**
     * True once registerUser has run, whatever id it stored. Nothing here removes the key.
     */
    fun isSignedIn(): Boolean = preferences.contains("RegisteredUser")

    /** An account picked in the account chooser goes on to the Google sign-in for that account. */
    fun a(accountName: String) = signIn(accountName)
}

/** Google sign-in asking for the ID token of the app's web client and the email address, for the account if one is named. */
fun signInOptions(context: Context, accountName: String? = null): GoogleSignInOptions =
    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(context.getString(R.string.webClientId))
        .requestEmail()
        .apply { if (accountName != null) setAccountName(accountName) }
        .build()
