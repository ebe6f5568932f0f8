// Stands in for a library callback that can be reset (library unsure, not served).
package app.offline;

public interface Resettable {
    void reset();
}
