// Stands in for the ads offline-ping database failure callback (not served); not the app's app.network.ErrorHandler.
package app.offline;

public interface ErrorHandler {
    void onError(Throwable throwable);
}
