// Stands in for the ExoPlayer Extractor CodecUtil creates (not served): built with its flags.
package app.offline;

public final class StreamExtractor implements ContainerExtractor {
    public final int flags;

    public StreamExtractor(int flags) {
        this.flags = flags;
    }
}
