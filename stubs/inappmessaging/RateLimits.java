// Stands in for FIAM's RateLimitProto.RateLimit: counters by limiter key (instances are ed.y0_2).
package inappmessaging;

import ae.m0_2;
import ae.x;

import protobuf.GeneratedMessage;

public class RateLimits extends GeneratedMessage {
    public m0_2<String, RateCounter> limits = new m0_2<>();

    protected RateLimits() {
    }

    @Override
    protected GeneratedMessage copy() {
        RateLimits copy = (RateLimits) super.copy();
        copy.limits = new m0_2<>(limits);
        return copy;
    }

    public RateCounter getCounterOrDefault(String key, RateCounter defaultCounter) {
        return limits.containsKey(key) ? limits.get(key) : defaultCounter;
    }

    // getLimitsOrDefault.
    public RateCounter F(String key, RateCounter defaultCounter) {
        return getCounterOrDefault(key, defaultCounter);
    }

    // newBuilder(prototype).
    public static x.a_2 G(RateLimits prototype) {
        return new x.a_2(prototype);
    }

    // getMutableLimitsMap of the builder's instance.
    public static Object D(RateLimits rateLimits) {
        return rateLimits.limits;
    }

    @Override
    public String toString() {
        return "RateLimit{limits=" + limits + "}";
    }
}
