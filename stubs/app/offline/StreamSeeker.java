// Stands in for ExoPlayer's OggSeeker (not served).
package app.offline;

public interface StreamSeeker {
    SeekMapping getSeekMap();

    long getDurationUs(InputSource input);

    void seek(long position);
}
