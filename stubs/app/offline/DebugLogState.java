// Stands in for the ads debug-logging state (not served): whether ad debug logging is on, guarded by LOCK.
package app.offline;

public final class DebugLogState {
    public static final Object LOCK = new Object();
    public static boolean enabled;
}
