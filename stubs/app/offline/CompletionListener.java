// Stands in for an ads completion callback (not served).
package app.offline;

public interface CompletionListener {
    void onComplete();
}
