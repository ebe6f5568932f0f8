/*
 * One click listener does two jobs, picked by kind. Kind 0 scrolls the scroll view of a
 * ScrollOffsetTracker to the section named by the clicked view's tag. Any other kind starts
 * sign-in on the HomePage activity held by a ScreenHolder. When googleSignInAccess is unavailable,
 * the SIM country chooses between a GoogleSignInClient intent and the Google Play services account
 * chooser; when it is available, the client intent is always used. The intent is then launched
 * with startActivityForResult.
 */
package signin

import accounts.AccountLookup
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage
import com.abanabsalan.aban.magazine.R
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import listeners.ScreenHolder
import listeners.SearchCallback
import java.io.Serializable
import java.util.Locale
import java.util.Objects

@Suppress("deprecation")
class SignInClickListener(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listener = owner as (ScrollOffsetTracker)
                val tag = view.tag.toString()
                // The tag must hold an integer string; otherwise toInt throws
                // NumberFormatException, and a null tag fails on toString.
                val tagNumber = tag.toInt()

                val offset = listener.offsets[tagNumber]

                // Subtracting the header height keeps the section top just below the header; for
                // example, offset 800 with a 120 pixel header scrolls to y 680. When the lookup
                // gives null, nothing scrolls.
                offset?.let { listener.binding.scrollView.smoothScrollTo(0, offset - listener.binding.header.height) }
            }
            else -> {
                val listener = owner as (ScreenHolder)
                val signedIn = (listener.activity as HomePage).signInStatus().isSignedIn()
                // If the user is already signed in, the click does nothing.
                if (!signedIn) {
                    val j = SearchCallback(listener)
                    val activity = listener.activity as HomePage
                    // The callback is attached before any early return or launch, so it is set
                    // even when no intent is started.
                    activity.signInCallback = j
                    // The request code tells the two flows apart in the result: 103 for the
                    // GoogleSignInClient intent, 101 for the account chooser.
                    var requestCode = 103
                    val signInIntent: Intent
                    if (!(activity.googleSignInAccess().isAvailable())) {
                        val simCountry = simCountryIso(activity).uppercase(Locale.ROOT)
                        // Outside Iran and with a known SIM country, Google sign-in is used directly
                        if (simCountry != "IR" && simCountryIso(activity) != "Undefined") {
                            // An account that is already held stops the flow here without
                            // launching anything.
                            if (activity.accountHolder.account != null) return

                            val myClientID = activity.getString(R.string.webClientId)

                            // The options ask for the ID token of the app's web client and the email.
                            val gms = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(myClientID).requestEmail().build()
                            val client = GoogleSignIn.getClient(activity, gms)
                            signInIntent = client.signInIntent
                        } else {
                            // The chooser offers only the account types that AccountLookup returns
                            // for "com.google".
                            val accountTypes = AccountLookup.listOf("com.google")
                            val allowableTypes = ArrayList<String>(accountTypes)
                            signInIntent = Intent()
                            signInIntent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT")
                            signInIntent.setPackage("com.google.android.gms")
                            signInIntent.putExtra("allowableAccounts", null as Serializable?)
                            signInIntent.putExtra("allowableAccountTypes", allowableTypes.toTypedArray())
                            signInIntent.putExtra("addAccountOptions", null as Bundle?)
                            signInIntent.putExtra("selectedAccount", null as Parcelable?)
                            signInIntent.putExtra("selectedAccountIsNotClickable", false)
                            signInIntent.putExtra("alwaysPromptForAccount", false)
                            signInIntent.putExtra("descriptionTextOverride", null as String?)
                            signInIntent.putExtra("setGmsCoreAccount", false)
                            signInIntent.putExtra("realClientPackage", null as String?)
                            signInIntent.putExtra("overrideTheme", 0)
                            signInIntent.putExtra("overrideCustomTheme", 0)
                            signInIntent.putExtra("hostedDomainFilter", null as String?)
                            val bundle = Bundle()
                            if (!bundle.isEmpty) {
                                signInIntent.putExtra("first_party_options_bundle", bundle)
                            }
                            requestCode = 101
                        }
                    } else {
                        if (activity.accountHolder.account != null) return

                        val myClientID = activity.getString(R.string.webClientId)

                        val gms = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(myClientID).requestEmail().build()
                        val client = GoogleSignIn.getClient(activity, gms)
                        signInIntent = client.signInIntent
                    }
                    // The request code is 103 unless the chooser branch changed it to 101.
                    activity.startActivityForResult(signInIntent, requestCode)
                }
            }
        }
    }

    // Returns "Undefined" when the SIM country cannot be read or is too short
    private fun simCountryIso(activity: HomePage): String {
        return try {
            // "phone" is the service name that Context.TELEPHONY_SERVICE also holds.
            val telephonyManager = activity.getSystemService("phone") as TelephonyManager
            val simCountryIso: String = telephonyManager.simCountryIso
            // Values under two characters, such as the empty string given when no SIM is present,
            // are treated as unknown.
            if (simCountryIso.length < 2) "Undefined" else simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
            "Undefined"
        }
    }
}
