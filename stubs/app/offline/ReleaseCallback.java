// Stands in for a media library release callback (library unsure, not served).
package app.offline;

public interface ReleaseCallback {
    void release(Object target);
}
