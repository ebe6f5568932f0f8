// Stands in for FIAM's MetricsLoggerClient under its obfuscated name (members in inappmessaging.MetricsLoggerClient).
package ed;

import inappmessaging.MetricsLoggerClient;

public class n0_2 extends MetricsLoggerClient {
    public n0_2(String installationId) {
        super(installationId);
    }

    // The engagement logger type under its obfuscated name.
    public interface b_2 extends MetricsLoggerClient.EngagementLogger {
    }
}
