// Stands in for datatransport's time-window cursor function: last metrics upload up to now.
package eventstore;

import android.database.Cursor;

import metrics.UploadWindow;

public final class UploadWindowReader implements EventStore.CursorFunction {
    private final long now;

    public UploadWindowReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        long start = cursor.getCount() > 0 ? cursor.getLong(0) : 0L;
        return new UploadWindow(start, now);
    }
}
