// Stands in for FIAM's RateLimitProto.Counter (ed.x0_2 is its obfuscated name; instances are ed.x0_2).
package inappmessaging;

import ae.x;

import protobuf.GeneratedMessage;

public class RateCounter extends GeneratedMessage {
    /**
     * These fields are public and can be changed in place, unlike generated protobuf messages,
     * which expose values only through getters.
     */
    public long value;
    public long startTimeEpoch;

    protected RateCounter(long value, long startTimeEpoch) {
        this.value = value;
        this.startTimeEpoch = startTimeEpoch;
    }

    public long getValue() {
        return value;
    }

    public long I() {
        return value;
    }

    public long getStartTimeEpoch() {
        return startTimeEpoch;
    }

    // newBuilder(prototype).
    public static x.a_2 K(RateCounter prototype) {
        return new x.a_2(prototype);
    }

    // clearValue on the builder's instance.
    public static void E(RateCounter counter) {
        counter.value = 0L;
    }

    // setValue on the builder's instance.
    public static void D(RateCounter counter, long value) {
        counter.value = value;
    }

    @Override
    public String toString() {
        return "Counter{value=" + value + ", startTimeEpoch=" + startTimeEpoch + "}";
    }
}
