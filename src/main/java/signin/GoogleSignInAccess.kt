/*
 * Asks GoogleApiAvailability about Play services on each call.
 */
package signin

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Whether Google sign-in can be reached on this device: Google Play services are present and usable.
 */
class GoogleSignInAccess(private val context: Context) {

    /**
     * Any status other than SUCCESS, such as one asking for an update or a disabled service,
     * counts as unavailable.
     */
    fun isAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
