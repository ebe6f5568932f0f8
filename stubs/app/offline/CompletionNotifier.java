// Stands in for an ads marker interface OfflinePingHelper implements (not served).
package app.offline;

public interface CompletionNotifier {
}
