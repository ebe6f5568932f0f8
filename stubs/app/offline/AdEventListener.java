// Stands in for an ads SDK event listener (not served).
package app.offline;

public interface AdEventListener {
    void dispatch(AdRequestInfo requestInfo, String name, String value);
}
