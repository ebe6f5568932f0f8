// Stands in for FIAM's RateLimitProto.RateLimit under its obfuscated name (members in inappmessaging.RateLimits).
package ed;

import inappmessaging.RateLimits;

public class y0_2 extends RateLimits {
    public y0_2() {
    }
}
