// Stands in for an ads object listeners attach to (not served).
package app.offline;

public interface ListenerHost {
    void attach(ListenerHandle handle);
}
