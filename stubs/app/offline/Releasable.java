// Stands in for a media library resource that can be released (library unsure, not served).
package app.offline;

public interface Releasable {
    void release();
}
