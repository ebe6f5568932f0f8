// Stands in for the source description in the ads component set (library unsure, not served).
package app.source;

public final class SourceSpec {
}
