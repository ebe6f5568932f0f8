// Stands in for the source part of the ads component set OfflinePingHelper builds (library unsure, not served).
package app.offline;

import app.source.SourceSpec;

public final class SourceAdapter {
    public final SourceSpec spec;
    public final int version;

    public SourceAdapter(SourceSpec spec, int version) {
        this.spec = spec;
        this.version = version;
    }
}
