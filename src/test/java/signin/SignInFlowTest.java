package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        app.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().putString("SiteAddress", site.start()).commit();
        // A SIM outside Iran: Google sign-in is offered directly.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        homePage = Robolectric.buildActivity(HomePage.class).setup().get();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void signInFromTheProfileButtonStoresTheUsersFavorites() throws Exception {
        File favorites = new File(homePage.getFilesDir(), "firestore/reader-42/Favorited/Posts.json");
        favorites.getParentFile().mkdirs();
        Files.write(favorites.toPath(), "[{\"PostId\": 12}, {\"PostId\": 34}]".getBytes(StandardCharsets.UTF_8));

        signInWith(idToken("reader-42"));

        SharedPreferences stored = homePage.getSharedPreferences(".FavoriteIt", Context.MODE_PRIVATE);
        for (int i = 0; i < 200 && !stored.contains("34"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(homePage.signInStatus().isSignedIn());
        assertTrue(stored.getBoolean("12", false));
        assertTrue(stored.getBoolean("34", false));
        assertEquals(View.VISIBLE, homePage.getHomePageViewBinding().favoritesButton.getVisibility());
    }

    @Test
    public void rejectedCredentialStartsSignInAgainAndSignsNobodyIn() {
        signInWith("not-a-token");

        assertFalse(homePage.signInStatus().isSignedIn());
        assertEquals(103, shadowOf(homePage).getNextStartedActivityForResult().requestCode);
    }

    private void signInWith(String token) {
        homePage.getHomePageViewBinding().preferencesPopup.signInButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(homePage).getNextStartedActivityForResult();
        assertEquals(103, request.requestCode);

        GoogleSignInAccount account = GoogleSignInAccount.zab("42", token, "reader@example.com", "Reader", "Reader", "", null, Long.MAX_VALUE / 2000, "reader", new HashSet<>());
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(homePage).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Google ID token (JWT) whose subject is the given user. */
    private static String idToken(String subject) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String payload = Base64.encodeToString(("{\"sub\":\"" + subject + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        return Base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "." + payload + ".signature";
    }
}
