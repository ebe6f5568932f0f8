// Stands in for FIAM's RateLimitProto.Counter under its obfuscated name (members in inappmessaging.RateCounter).
package ed;

import inappmessaging.RateCounter;

public class x0_2 extends RateCounter {
    public x0_2(long value, long startTimeEpoch) {
        super(value, startTimeEpoch);
    }
}
