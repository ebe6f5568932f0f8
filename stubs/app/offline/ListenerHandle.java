// Stands in for an ads listener handle (not served); nothing is called on it.
package app.offline;

public interface ListenerHandle {
}
