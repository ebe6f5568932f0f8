/*
 * Robolectric tests of the OnlineStore activity against a SiteStandIn server, whose address is
 * saved under SiteAddress before each activity is built. The store first lists every product from
 * the site; its search box then replaces the list with the matches for a query, while a blank
 * query sends nothing. await polls the main looper, since the loads finish on other threads.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;

import databinding.OnlineStoreViewBinding;

import java.net.URLDecoder;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.products.AllProductsAdapter;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class OnlineStoreTest {
    private SiteStandIn site;

    @Before
    public void startSite() throws Exception {
        site = new SiteStandIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
                .edit().putString("SiteAddress", site.start()).commit();
    }

    @After
    public void stopSite() {
        site.stop();
    }

    @Test
    public void storeListsProductsAndItsSearchBoxListsTheMatchingOnes() throws Exception {
        OnlineStore store = Robolectric.buildActivity(OnlineStore.class).setup().get();
        OnlineStoreViewBinding binding = store.getOnlineStoreLayoutBinding();
        AllProductsAdapter products = (AllProductsAdapter) binding.productsList.getAdapter();
        // The first listing has all four products.
        await(() -> products.getItemCount() == 4);

        binding.searchIcon.performClick();
        // The search icon reveals the search bar.
        assertEquals(View.VISIBLE, binding.searchBar.getVisibility());
        binding.searchView.setText("linen scarf");
        binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same adapter now holds only the match.
        await(() -> products.getItemCount() == 1);

        assertEquals("Linen scarf", products.items.get(0).productName);
        String searchRequest = site.requests().get(site.requests().size() - 1);
        // Everything after "search=" (its 7 characters are skipped) is decoded, so the query is
        // taken as the request's last parameter; the decoded text equals what was typed.
        assertEquals("linen scarf", URLDecoder.decode(searchRequest.substring(searchRequest.indexOf("search=") + 7), "UTF-8"));
    }

    @Test
    public void blankStoreQuerySendsNoSearch() throws Exception {
        OnlineStore store = Robolectric.buildActivity(OnlineStore.class).setup().get();
        OnlineStoreViewBinding binding = store.getOnlineStoreLayoutBinding();
        await(() -> binding.productsList.getAdapter().getItemCount() == 4);

        // A query of spaces only counts as blank.
        binding.searchView.setText("   ");
        binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(binding.searchProgressAnimation.isAnimating());
        // The only request is the first product listing; no search request follows, and the
        // progress animation never starts.
        assertEquals(1, site.requests().size());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 200 rounds of 25 ms, about 5 seconds, then does one last idle and
        // check.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
