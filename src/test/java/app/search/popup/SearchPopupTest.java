/*
 * Robolectric tests of the search flow. SearchRemoteQuery takes a query, asks the site server for
 * matching posts and hands the JSON result to SearchResults, which lists it and opens a chosen
 * post in BuiltInWebView. Before each test a SiteStandIn server is started and its address is
 * saved under SiteAddress in UserPreferences, which is where the app reads the site to query;
 * after each test the server is stopped. Network and IO work finishes on other threads and posts
 * back to the main looper, so tests poll with await instead of idling once.
 */
package app.search.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.adapters.PostsAdapter;
import app.categoryposts.CategoryPostViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.SearchConfigurations.RemoteQuery.UI.SearchRemoteQuery;
import com.abanabsalan.aban.magazine.SearchConfigurations.UI.SearchResults;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;
import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.SearchPopupUiViewBinding;

import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class SearchPopupTest {
    private SiteStandIn site;

    @Before
    public void startSite() throws Exception {
        site = new SiteStandIn();
        useSite(site.start());
    }

    @After
    public void stopSite() {
        site.stop();
    }

    @Test
    public void remoteQueryOpensResultsListingTheMatchingPosts() throws Exception {
        // Another app hands the text over with a plain-text share.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "linen for");
        // The share must resolve to SearchRemoteQuery and that activity must be exported, or other
        // apps could not reach it.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
        assertEquals(SearchRemoteQuery.class.getName(), target.activityInfo.name);
        assertTrue(target.activityInfo.exported);
        SearchRemoteQuery remoteQuery = Robolectric.buildActivity(SearchRemoteQuery.class,
                send.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup().get();
        // A one-slot array lets the lambda hand back the intent it found.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(remoteQuery).peekNextStartedActivity()) != null);

        assertEquals(SearchResults.class.getName(), started[0].getComponent().getClassName());
        assertTrue(remoteQuery.isFinishing());
        // The space in the query arrives encoded as a plus sign.
        assertTrue(site.requests().contains("/wp-json/wp/v2/posts?search=linen+for"));
        // The results travel as a JSON array string in EXTRA_TEXT; here it holds the one matching
        // post.
        assertEquals(1, new JSONArray(started[0].getStringExtra(Intent.EXTRA_TEXT)).length());
        // The search is also logged as a SearchPopup analytics event carrying the raw query.
        FirebaseAnalytics.Event event = FirebaseAnalytics.getInstance(remoteQuery).getLoggedEvents().get(0);
        assertEquals("SearchPopup", event.name);
        assertEquals("linen for", event.params.getString("SearchQuery"));

        SearchResults results = Robolectric.buildActivity(SearchResults.class, started[0]).setup().get();
        await(() -> results.getBinding().resultsList.getAdapter() != null);
        PostsAdapter adapter = (PostsAdapter) results.getBinding().resultsList.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Linen for summer", adapter.items.get(0).postTitle);
        // The loading animation is hidden once the list is filled.
        assertEquals(View.INVISIBLE, results.getBinding().loadingAnimation.getVisibility());

        // A result opens in the web viewer coloured from its featured image (one grey-blue here).
        RecyclerView list = results.getBinding().resultsList;
        list.measure(0, 0);
        // Measuring and laying out the list creates its view holders, so the first row can be
        // clicked. Earlier started activities are then drained, so the next one found comes from
        // the click.
        list.layout(0, 0, 1080, 1920);
        while (shadowOf(results).getNextStartedActivity() != null) ;
        ((CategoryPostViewHolder) list.findViewHolderForAdapterPosition(0)).rootView.performClick();
        await(() -> shadowOf(results).peekNextStartedActivity() != null);
        Intent opened = shadowOf(results).getNextStartedActivity();
        assertEquals(adapter.items.get(0).postLink, opened.getStringExtra(BuiltInWebView.WEB_LINK));
        assertEquals(0xFF88A0B8, opened.getIntExtra(BuiltInWebView.PRIMARY_COLOR, 0));
    }

    @Test
    public void emptyQueryShowsSearchEmptyWithoutRequest() {
        SearchRemoteQuery remoteQuery = Robolectric.buildActivity(SearchRemoteQuery.class).setup().get();
        SearchPopupUiViewBinding popup = remoteQuery.getBinding().searchPopup;

        // Pressing search with nothing typed shows searchEmpty on the layout and starts no
        // request.
        popup.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the looper once is enough, since no network work is started.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(remoteQuery.getString(R.string.searchEmpty), String.valueOf(popup.searchLayout.getError()));
        assertTrue(site.requests().isEmpty());
        assertNull(shadowOf(remoteQuery).getNextStartedActivity());
    }

    @Test
    public void failingRequestShowsSearchErrorAndStopsLoading() throws Exception {
        // With the server stopped, the request fails.
        site.stop();
        SearchRemoteQuery remoteQuery = Robolectric.buildActivity(SearchRemoteQuery.class).setup().get();
        SearchPopupUiViewBinding popup = remoteQuery.getBinding().searchPopup;

        popup.searchView.setText("linen");
        popup.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The animation starts at once, before the request returns.
        assertTrue(popup.loadingView.isAnimating());
        await(() -> popup.searchLayout.getError() != null && popup.searchLayout.getError().length() > 0);

        assertEquals(remoteQuery.getString(R.string.searchError), String.valueOf(popup.searchLayout.getError()));
        assertFalse(popup.loadingView.isAnimating());
        // On failure the animation is both stopped and hidden, and no results screen opens.
        assertEquals(View.INVISIBLE, popup.loadingView.getVisibility());
        assertNull(shadowOf(remoteQuery).getNextStartedActivity());
    }

    @Test
    public void emptyResultsStopTheLoadingAnimation() throws Exception {
        SearchResults results = Robolectric.buildActivity(SearchResults.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, "[]")).setup().get();
        await(() -> results.getBinding().loadingAnimation.getVisibility() == View.INVISIBLE);

        assertFalse(results.getBinding().loadingAnimation.isAnimating());
        // No adapter is set for an empty result, though the animation is still stopped and hidden.
        assertNull(results.getBinding().resultsList.getAdapter());
    }

    private static void useSite(String address) {
        // commit writes synchronously, so the address is in place before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
                .edit().putString("SiteAddress", address).commit();
    }

    /** Runs the main looper until the condition holds (network and IO threads post to it). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 200 rounds of 25 ms, about 5 seconds; the final idle and check let
        // a condition that is met in the last round still pass.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
