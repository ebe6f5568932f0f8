// Stands in for a library cursor function (probably datatransport's; not served under this name).
package app.cursor;

public interface CursorCallback {
    Object map(Object cursor);
}
