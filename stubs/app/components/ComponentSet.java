// Stands in for the ads component set OfflinePingHelper.buildDefault assembles (library unsure, not served).
package app.components;

import app.callbacks.OptionalCallback;
import app.handlers.OptionalHandler;
import app.offline.DefaultCache;
import app.offline.DefaultLoader;
import app.offline.DefaultParser;
import app.offline.SourceAdapter;

public final class ComponentSet {
    public final DefaultParser parser;
    public final DefaultLoader loader;
    public final SourceAdapter source;
    public final DefaultCache cache;
    public final OptionalHandler handler;
    public final OptionalCallback callback;

    public ComponentSet(DefaultParser parser, DefaultLoader loader, SourceAdapter source, DefaultCache cache,
                        OptionalHandler handler, OptionalCallback callback) {
        this.parser = parser;
        this.loader = loader;
        this.source = source;
        this.cache = cache;
        this.handler = handler;
        this.callback = callback;
    }
}
