// Stands in for ExoPlayer's ExtractorsFactory (not served).
package app.offline;

public interface ExtractorFactory {
    ContainerExtractor[] createExtractors();
}
