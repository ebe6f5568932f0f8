// Stands in for Crashlytics' StackTraceTrimmingStrategy (not served).
package trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
