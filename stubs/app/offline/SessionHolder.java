// Stands in for the ads holder of a JS session listener (not served).
package app.offline;

public class SessionHolder {
    public Object listener;

    public SessionHolder(Object listener) {
        this.listener = listener;
    }
}
