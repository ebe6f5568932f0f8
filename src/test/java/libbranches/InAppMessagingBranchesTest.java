/*
 * Checks three parts of in-app messaging through the app's callback classes. Clicks and
 * impressions sent to an n0_2 client are matched as UTF-8 text, and a test message reaches
 * registered listeners instead of the event log. Clearing impressions yields a Completable that
 * writes the remaining list and caches it only once awaited. The campaign tests cover expiry
 * against the current time and whether a fetch is answered from the cache or from the service,
 * depending on FetchFlags.
 */
package libbranches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.campaigns.ResponseHandler;
import app.home.FetchCallbacks;
import app.home.HomePageCallbacks;
import app.home.ImpressionCallback;
import app.rentanex.RequestCallbacks;

import ed.g_2;
import ed.m_2;
import ed.n0_2;
import ed.r_2;

import id.InAppMessage;

import impressions.CampaignImpression;
import impressions.CampaignImpressionList;

import inapp.CampaignFetcher;
import inapp.FetchFlags;

import inappmessaging.ImpressionStorageClient;
import inappmessaging.ProtoStorageClient;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import protobuf.GeneratedMessage;

/** The in-app messaging branches: engagement logging, impression storage and the campaign cache. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessagingBranchesTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Only the campaign id and the test flag vary; the action URL is fixed, and the flag decides
     * whether a click is logged.
     */
    private static id.i_2 message(String campaignId, boolean test) {
        return new id.c_2(new InAppMessage.Metadata(campaignId, "name", test), new id.a_2("https://example.test"));
    }

    /**
     * Events are checked with contains on their text, so the assertions depend only on the
     * campaign id and event type appearing somewhere in the bytes.
     */
    private static String text(byte[] event) {
        return new String(event, StandardCharsets.UTF_8);
    }

    @Test
    public void clicksAndImpressionsAreLoggedWithTheirEventType() throws Exception {
        n0_2 client = new n0_2("install-1");
        // The click for c1 is logged before the impression for c2, so the events list holds the
        // click first.
        new FetchCallbacks(new r_2(client, message("c1", false)), new tc.q_2.b_2("primary")).run();
        new app.retrieval.MultiStepHandler(client, message("c2", false), 0).onSuccess("install-1");
        assertEquals(2, client.a.events.size());
        assertTrue(text(client.a.events.get(0)).contains("campaignId=c1"));
        assertTrue(text(client.a.events.get(0)).contains("CLICK_EVENT_TYPE"));
        assertTrue(text(client.a.events.get(1)).contains("campaignId=c2"));
        assertTrue(text(client.a.events.get(1)).contains("IMPRESSION_EVENT_TYPE"));

        // A test message notifies the listeners but logs no click.
        m_2.c_2 listener = new m_2.c_2();
        client.f.c.put("listener", listener);
        id.i_2 testMessage = message("c3", true);
        new FetchCallbacks(new r_2(client, testMessage), new tc.q_2.b_2("primary")).run();
        // Waits on an empty task submitted to m_2.f before the listener is checked, because the
        // listener assertion depends on work handed to that executor.
        m_2.f.submit(() -> { }).get();
        assertEquals(2, client.a.events.size());
        assertEquals(Collections.singletonList(testMessage), listener.messages);
    }

    @Test
    public void clearingImpressionsWritesTheRestAndCachesThem() {
        ImpressionStorageClient storageClient = new ImpressionStorageClient(new ProtoStorageClient());
        GeneratedMessage.Builder builder = CampaignImpressionList.newBuilder();
        builder.copyOnWrite();
        CampaignImpressionList.addImpression((CampaignImpressionList) builder.instance, new CampaignImpression("keep", 1L));
        CampaignImpressionList.addImpression((CampaignImpressionList) builder.instance, new CampaignImpression("drop", 2L));
        CampaignImpressionList existing = (CampaignImpressionList) builder.build();

        // apply only builds the Completable; nothing is written or cached until it is awaited, as
        // the null check right after shows.
        Completable write = (Completable) new ImpressionCallback(storageClient, new HashSet<>(Arrays.asList("drop"))).apply(existing);
        assertEquals(null, storageClient.cachedImpressions);
        write.blockingAwait();
        CampaignImpressionList cleared = storageClient.cachedImpressions;
        // Storage and cache hold the same instance, the list without drop, while the input list
        // still has both entries, so clearing builds a new list rather than editing the old one.
        assertSame(cleared, storageClient.storage.stored);
        assertEquals(1, cleared.getImpressions().size());
        assertEquals("keep", cleared.getImpressions().get(0).getCampaignId());
        assertEquals(2, existing.getImpressions().size());
    }

    @Test
    public void cachedCampaignsAreUsedUntilTheyExpireUnlessTheFetchIsForced() {
        g_2 cache = new g_2(new ProtoStorageClient(), application);
        // validity.test passes while the expiry time is still ahead: now + 60 s passes and now -
        // 60 s fails.
        HomePageCallbacks validity = new HomePageCallbacks(cache);
        long now = System.currentTimeMillis();
        assertTrue(validity.test(new zd.e_2(now + 60_000L, Collections.<Object>emptyList())));
        assertFalse(validity.test(new zd.e_2(now - 60_000L, Collections.<Object>emptyList())));

        zd.e_2 cached = new zd.e_2(now + 60_000L, Collections.<Object>singletonList("cached campaign"));
        // After this run the cache holds this exact instance, which the unforced fetch below reads
        // back.
        new RequestCallbacks(cache, cached, 0).run();
        assertSame(cached, cache.d);

        CampaignFetcher fetcher = new CampaignFetcher(cache, new ImpressionStorageClient(new ProtoStorageClient()),
                new CampaignFetcher.Identity("install-1", "token-1"), new FetchFlags(false, false));
        fetcher.serviceResponse = new zd.e_2(0L, Collections.<Object>singletonList("service campaign"));
        List<Object> fromCache = ((Flowable<List<Object>>) new ResponseHandler(fetcher, 0).apply("ON_FOREGROUND")).blockingFirst();
        assertEquals(Collections.<Object>singletonList("cached campaign"), fromCache);
        assertTrue(fetcher.serviceRequests.isEmpty());

        // FetchFlags(true, false) skips the still-valid cache, so the service list comes back and
        // one request is recorded.
        CampaignFetcher fresh = new CampaignFetcher(cache, new ImpressionStorageClient(new ProtoStorageClient()),
                new CampaignFetcher.Identity("install-2", "token-2"), new FetchFlags(true, false));
        fresh.serviceResponse = new zd.e_2(0L, Collections.<Object>singletonList("service campaign"));
        List<Object> fromService = ((Flowable<List<Object>>) new ResponseHandler(fresh, 0).apply("ON_FOREGROUND")).blockingFirst();
        assertEquals(Collections.<Object>singletonList("service campaign"), fromService);
        // The request is recorded as installation id, token and a trailing 0, joined by |.
        assertEquals(Collections.singletonList("install-2|token-2|0"), fresh.serviceRequests);
    }
}
