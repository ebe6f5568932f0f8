/*
 * Drives Google sign-in on HomePage under Robolectric. Fabricated GoogleSignInAccount results are
 * fed back through the shadow's receiveResult, which delivers them to the activity's
 * onActivityResult. With a SIM country set, the profile button must start Google sign-in directly
 * with request code 103. With an empty SIM country, an account chooser comes first with code 101,
 * and the chosen name must be carried into the sign-in configuration. A successful sign-in must
 * mark the user signed in, copy the favorites stored under the ID token's subject into the
 * .FavoriteIt preferences and show the favorites button. A string that is not an ID token must
 * leave nobody signed in and start sign-in again.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;

import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    private SiteStandIn site;
    private HomePage homePage;

    @Before
    public void setUp() throws Exception {
        site = new SiteStandIn();
        Context app = RuntimeEnvironment.getApplication();
        // The address from start() becomes SiteAddress, so HomePage talks to this server. tearDown
        // stops it.
        app.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().putString("SiteAddress", site.start()).commit();
        // A SIM outside Iran: Google sign-in is offered directly.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        // The activity is created only after the SIM country is set, so startup already sees "us".
        homePage = Robolectric.buildActivity(HomePage.class).setup().get();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void signInFromTheProfileButtonStoresTheUsersFavorites() throws Exception {
        writeFavorites12And34();

        homePage.getHomePageViewBinding().preferencesPopup.signInButton.performClick();
        // The profile button must start Google sign-in for result at once. signInWith checks that
        // its request code is 103.
        signInWith(shadowOf(homePage).getNextStartedActivityForResult(), idToken("reader-42"));

        assertSignedInWithFavorites12And34();
    }

    @Test
    public void anAccountChosenInTheChooserGoesOnToTheGoogleSignInForIt() throws Exception {
        writeFavorites12And34();
        // No SIM country: the account chooser is offered first.
        shadowOf(homePage.getSystemService(TelephonyManager.class)).setSimCountryIso("");
        // Lets startup react to the emptied SIM country, then the empty loop pops every activity
        // started for result so far. The next one read is then the one the button starts.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(homePage).getNextStartedActivityForResult() != null) ;
        homePage.getHomePageViewBinding().preferencesPopup.signInButton.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(homePage).getNextStartedActivityForResult();
        // The chooser must use request code 101, which keeps it apart from Google sign-in's 103.
        assertEquals(101, chooser.requestCode);

        // Cancelling the chooser must start nothing further and leave the user signed out.
        shadowOf(homePage).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(homePage).getNextStartedActivityForResult());
        assertFalse(homePage.signInStatus().isSignedIn());

        // Returning the chooser's intent with RESULT_OK and an account name must go straight on to
        // Google sign-in for that account.
        shadowOf(homePage).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "amir@example.com"));
        ShadowActivity.IntentForResult googleSignIn = shadowOf(homePage).getNextStartedActivityForResult();
        // The sign-in intent carries a SignInConfiguration under "config" inside a bundle also
        // named "config". The account it names must be the one chosen.
        SignInConfiguration config = googleSignIn.intent.getBundleExtra("config").getParcelable("config");
        assertEquals("amir@example.com", config.zba().getAccount().name);
        signInWith(googleSignIn, idToken("reader-42"));

        assertSignedInWithFavorites12And34();
    }

    @Test
    public void rejectedCredentialStartsSignInAgainAndSignsNobodyIn() {
        homePage.getHomePageViewBinding().preferencesPopup.signInButton.performClick();
        // A token string with no readable payload must be rejected. The user stays signed out and
        // sign-in starts again with code 103.
        signInWith(shadowOf(homePage).getNextStartedActivityForResult(), "not-a-token");

        assertFalse(homePage.signInStatus().isSignedIn());
        assertEquals(103, shadowOf(homePage).getNextStartedActivityForResult().requestCode);
    }

    private void writeFavorites12And34() throws Exception {
        // Favorites are read from files/firestore/<subject>/Favorited/Posts.json. The subject
        // reader-42 matches the ID token used in the sign-in.
        File favorites = new File(homePage.getFilesDir(), "firestore/reader-42/Favorited/Posts.json");
        favorites.getParentFile().mkdirs();
        // Two favorited posts, ids 12 and 34, written as a JSON array of PostId objects.
        Files.write(favorites.toPath(), "[{\"PostId\": 12}, {\"PostId\": 34}]".getBytes(StandardCharsets.UTF_8));
    }

    private void assertSignedInWithFavorites12And34() throws Exception {
        SharedPreferences stored = homePage.getSharedPreferences(".FavoriteIt", Context.MODE_PRIVATE);
        // Polls up to 200 times, 10 ms apart (about two seconds), draining the main looper each
        // round, because the favorites may be written from another thread. Seeing key 34 ends the
        // wait early.
        for (int i = 0; i < 200 && !stored.contains("34"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(homePage.signInStatus().isSignedIn());
        // Each favorited post id becomes a boolean key set to true in .FavoriteIt.
        assertTrue(stored.getBoolean("12", false));
        assertTrue(stored.getBoolean("34", false));
        assertEquals(View.VISIBLE, homePage.getHomePageViewBinding().favoritesButton.getVisibility());
    }

    private void signInWith(ShadowActivity.IntentForResult request, String token) {
        // Every Google sign-in request, first try or retry, must use request code 103.
        assertEquals(103, request.requestCode);

        // The account id here is "42" and the identifier is "reader", yet the favorites are stored
        // under reader-42. So the ID token's subject, not the account fields, ties the account to
        // its favorites. The expiry is huge, so the account is not treated as expired.
        GoogleSignInAccount account = GoogleSignInAccount.zab("42", token, "reader@example.com", "Reader", "Reader", "", null, Long.MAX_VALUE / 2000, "reader", new HashSet<>());
        // googleSignInAccount and googleSignInStatus are the extras from which a Google sign-in
        // result is read. RESULT_SUCCESS marks the sign-in as succeeded.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(homePage).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Google ID token (JWT) whose subject is the given user. */
    private static String idToken(String subject) {
        // URL-safe base64 with no line wrapping and no padding, the encoding that JWT segments
        // use.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String payload = Base64.encodeToString(("{\"sub\":\"" + subject + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        // Builds header.payload.signature. For idToken("reader-42") the payload encodes
        // {"sub":"reader-42"}, and the third segment is literal text.
        return Base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "." + payload + ".signature";
    }
}
