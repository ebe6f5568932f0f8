// Stands in for the ads JS engine's result callback (not served).
package app.offline;

public interface ResultHandler {
    void handle(Object result);
}
