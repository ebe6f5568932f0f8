// Stands in for a default part of the ads component set OfflinePingHelper builds (library unsure, not served).
package app.offline;

public final class DefaultCache {
}
