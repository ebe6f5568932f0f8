// Stands in for ExoPlayer's ExtractorInput (not served); nothing is called on it.
package app.offline;

public interface InputSource {
}
