// Stands in for FIAM's model RateLimit under its obfuscated name (members in id.RateLimit).
package id;

public class n_2 extends RateLimit {
    public n_2(String limiterKey, long limit, long timeToLiveMillis) {
        super(limiterKey, limit, timeToLiveMillis);
    }
}
