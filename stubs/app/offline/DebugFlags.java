// Stands in for the ads flags CodecUtil reads (not served): whether the ad debug-logging update runs (off by default).
package app.offline;

public final class DebugFlags {
    public static final ConfigFlag UPDATE_LOGGING = new ConfigFlag("ad_debug_logging_update_enabled", Boolean.FALSE);
}
