// Stands in for FIAM's RateLimiterClient (instances are ed.a1_2; a = storage, c() = newCounter, d = EMPTY_RATE_LIMITS).
package inappmessaging;

import ed.x0_2;
import ed.y0_2;

import id.RateLimit;

import java.util.function.LongSupplier;

public class RateLimiterClient {
    public static final y0_2 d = new y0_2();
    public static final RateLimits EMPTY_RATE_LIMITS = d;

    public final ProtoStorageClient a;
    private final LongSupplier clock;
    public RateLimits cachedRateLimits;

    protected RateLimiterClient(ProtoStorageClient storage, LongSupplier clock) {
        this.a = storage;
        this.clock = clock;
    }

    public RateCounter newCounter() {
        return new x0_2(0L, clock.getAsLong());
    }

    public x0_2 c() {
        return (x0_2) newCounter();
    }

    public boolean isLimitExpired(RateCounter counter, RateLimit limit) {
        return clock.getAsLong() - counter.getStartTimeEpoch() > limit.timeToLiveMillis();
    }

    public void initInMemCache(RateLimits limits) {
        cachedRateLimits = limits;
    }
}
