// Stands in for the ads offline-ping database callback (not served): runs with the opened database.
package app.offline;

public interface DatabaseAction {
    void executeOnDatabase(Object database);
}
