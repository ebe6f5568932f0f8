// Stands in for an ads asynchronous result type (not served); nothing is called on it.
package app.offline;

public interface AsyncResult {
}
