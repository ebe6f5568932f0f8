// Stands in for the ads JS session listener (not served): told of each new session.
package app.offline;

public interface SessionListener {
    void onSession(Object session);
}
