/*
 * Writes user data to a private preferences file.
 */
package signin

import android.content.Context

/**
 * What the app keeps about the signed-in user, in the "UserInformation" preferences.
 */
class UserInformation(private val context: Context) {

    fun saveUserIdentifier(userId: String) {
        // apply saves in the background. A later call replaces the stored UserId.
        context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).edit().putString("UserId", userId).apply()
    }
}
