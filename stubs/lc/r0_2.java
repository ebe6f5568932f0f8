// Stands in for FIAM's EngagementMetricsLoggerInterface under its obfuscated name (members in storage.ByteEventLogger).
package lc;

import storage.ByteEventLogger;

public final class r0_2 extends ByteEventLogger {
}
