// Stands in for FIAM's model RateLimit (instances are id.n_2; b() = limiterKey()).
package id;

public class RateLimit {
    private final String limiterKey;
    private final long limit;
    private final long timeToLiveMillis;

    protected RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String limiterKey() {
        return limiterKey;
    }

    public String b() {
        return limiterKey;
    }

    public long limit() {
        return limit;
    }

    public long timeToLiveMillis() {
        return timeToLiveMillis;
    }
}
