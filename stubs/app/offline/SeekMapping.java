// Stands in for ExoPlayer's SeekMap (not served); nothing is called on it.
package app.offline;

public interface SeekMapping {
}
