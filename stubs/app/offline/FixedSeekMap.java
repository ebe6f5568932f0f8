// Stands in for ExoPlayer's SeekMap.Unseekable (not served): a stream of a known duration that starts at one position.
package app.offline;

public final class FixedSeekMap implements SeekMapping {
    public final long durationUs;
    public final long startPosition;

    public FixedSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
