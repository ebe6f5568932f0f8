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

    private val preferences get() = activity.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)

    /** Starts the Google sign-in screen; its result comes back with request code 103. */
    fun signIn() {
        activity.startActivityForResult(GoogleSignIn.getClient(activity, signInOptions(activity)).signInIntent, 103)
    }

    fun registerUser(userId: String) {
        preferences.edit().putString("RegisteredUser", userId).apply()
    }

    fun isSignedIn(): Boolean = preferences.contains("RegisteredUser")

    /** An account picked in the account chooser signs the user in under that account name. */
    fun a(accountName: String) {
        UserInformation(activity).saveUserIdentifier(accountName)
        registerUser(accountName)
    }
}

/** Google sign-in asking for the ID token of the app's web client and the email address. */
fun signInOptions(context: Context): GoogleSignInOptions =
    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(context.getString(R.string.webClientId))
        .requestEmail()
        .build()
