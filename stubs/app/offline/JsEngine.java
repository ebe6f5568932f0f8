// Stands in for the ads JS engine (not served): opens a session.
package app.offline;

public interface JsEngine {
    Object newSession();
}
