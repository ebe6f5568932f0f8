// Stands in for the ads JS engine's session holder (not served).
package app.offline;

public class JsSessionHolder extends SessionHolder {
    public JsSessionHolder(SessionListener listener) {
        super(listener);
    }
}
