// Stands in for the ads SDK's event sink marker (not served).
package app.offline;

public interface EventSink {
}
