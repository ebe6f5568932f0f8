/*
 * Drives the in-app rate limiter's predicates and functions over a fixed clock at NOW = 10 000 ms,
 * with one limit of 3 per 1 000 ms. The predicates decide whether a counter allows another event
 * and whether it is still inside its window. The lookup returns a stored counter or a fresh zero
 * counter started at NOW, incrementing returns new limits and leaves the stored ones untouched,
 * and the write stores and caches those new limits.
 */
package libbranches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.home.HomeCallback;
import app.home.HomeResponseCallback;
import app.home.ImpressionCallback;
import app.retrieval.MultiStepHandler;
import app.retrieval.TaskDispatcher;

import ed.a1_2;
import ed.x0_2;
import ed.y0_2;

import id.n_2;

import inappmessaging.ProtoStorageClient;
import inappmessaging.RateCounter;
import inappmessaging.RateLimits;

import io.reactivex.Completable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FIAM rate-limiter branches, driven as RateLimiterClient drives them. */
@RunWith(RobolectricTestRunner.class)
public class RateLimitBranchesTest {
    private static final long NOW = 10_000L;

    private final ProtoStorageClient storage = new ProtoStorageClient();
    /**
     * The clock always returns NOW, so fresh counters start at 10 000 and every window check is
     * deterministic.
     */
    private final a1_2 client = new a1_2(storage, () -> NOW);
    // At most 3 impressions per 1 s window.
    private final n_2 limit = new n_2("impressions", 3L, 1_000L);

    @Test
    public void limitPredicatesPassBelowTheLimitOrAfterTheWindow() {
        ImpressionCallback allowed = new ImpressionCallback(client, limit);
        // Against the 1 000 ms window: 2 < 3 started 500 ms ago passes, 3 reaches the limit and
        // fails, and 7 passes because 1 001 ms have gone by, beyond the window.
        assertTrue(allowed.test(new x0_2(2L, NOW - 500L)));
        assertFalse(allowed.test(new x0_2(3L, NOW - 500L)));
        assertTrue(allowed.test(new x0_2(7L, NOW - 1_001L)));

        HomeResponseCallback unexpired = new HomeResponseCallback(client, limit);
        // Only the age matters here, not the count: 500 ms is still inside the window, 1 001 ms is
        // past it.
        assertTrue(unexpired.test(new x0_2(7L, NOW - 500L)));
        assertFalse(unexpired.test(new x0_2(0L, NOW - 1_001L)));
    }

    @Test
    public void counterLookupFallsBackToAFreshCounter() {
        y0_2 limits = new y0_2();
        x0_2 stored = new x0_2(2L, NOW - 100L);
        limits.limits.put("impressions", stored);
        // The stored impressions counter comes back as the same instance; clicks has none stored,
        // so a new one at 0 starting at NOW is returned.
        assertSame(stored, new HomeCallback(client, limit, 0).apply(limits));

        RateCounter fresh = (RateCounter) new HomeCallback(client, new n_2("clicks", 1L, 1L), 0).apply(limits);
        assertEquals(0L, fresh.getValue());
        assertEquals(NOW, fresh.getStartTimeEpoch());
    }

    @Test
    public void incrementCopiesTheLimitsAndWriteCachesThem() {
        y0_2 limits = new y0_2();
        x0_2 counter = new x0_2(4L, NOW - 100L);
        limits.limits.put("impressions", counter);

        // 4 + 1 = 5 in the returned limits, with the start time kept at NOW - 100.
        RateLimits incremented = (RateLimits) new MultiStepHandler(limits, limit, 6).c(counter);
        RateCounter after = incremented.getCounterOrDefault("impressions", null);
        assertEquals(5L, after.getValue());
        assertEquals(NOW - 100L, after.getStartTimeEpoch());
        // The stored limits and counter keep their values.
        assertEquals(4L, counter.getValue());
        assertSame(counter, limits.getCounterOrDefault("impressions", null));

        ((Completable) new TaskDispatcher(client, 6).c(incremented)).blockingAwait();
        assertSame(incremented, storage.stored);
        assertSame(incremented, client.cachedRateLimits);
    }
}
