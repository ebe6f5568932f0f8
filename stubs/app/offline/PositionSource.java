// Stands in for ExoPlayer's SequenceableLoader (not served): the least position it still needs, and loading up to one.
package app.offline;

public interface PositionSource {
    long getMinPosition();

    boolean drainUntil(long position);
}
