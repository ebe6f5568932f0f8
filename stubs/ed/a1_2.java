// Stands in for FIAM's RateLimiterClient under its obfuscated name (members in inappmessaging.RateLimiterClient).
package ed;

import inappmessaging.ProtoStorageClient;
import inappmessaging.RateLimiterClient;

import java.util.function.LongSupplier;

public class a1_2 extends RateLimiterClient {
    public a1_2(ProtoStorageClient storage, LongSupplier clock) {
        super(storage, clock);
    }
}
