// Stands in for ExoPlayer's Extractor (not served); nothing is called on it.
package app.offline;

public interface ContainerExtractor {
}
