/*
 * One class serves several callback interfaces, and kind chooses what map returns. The static
 * constants use kinds 0, 1, 2, 3 and 5. Kind 3 gives the next cursor row's first column as a long,
 * or null when no row remains. Kind 5 reads column 0 of the current row. Any other kind returns
 * its input cast to a byte array. Failures print their stack trace, and the success and subscribe
 * callbacks ignore their arguments.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;

import app.ads.Mapper;
import app.core.Constants;
import app.cursor.ColumnSpec;
import app.cursor.CursorCallback;
import app.data.Columns;
import app.db.Query;
import app.media.MediaConfig;
import app.rx.SubscribeCallback;
import app.rx.Subscriber;
import app.rx.Subscription;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import util.Checks;

public final class ResultMapper implements Mapper, OnSuccessListener<Object>, OnFailureListener, Query.Listener,
        Subscriber.Listener, SubscribeCallback, CursorCallback {

    public static final ResultMapper IDENTITY = new ResultMapper(0);

    public static final ResultMapper VOID_RESULT = new ResultMapper(1);
    public static final ResultMapper LAST_ROW_ID = new ResultMapper(2);
    public static final ResultMapper LONG_VALUE = new ResultMapper(5);
    public static final ResultMapper NULLABLE_LONG = new ResultMapper(3);
    public final int kind;

    public ResultMapper(int kind) {this.kind = kind;}

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 3 :
                Cursor semaphore = (Cursor) value;
                ColumnSpec columnSpec = Query.COLUMNS;
                // moveToNext advances before the read, so a fresh cursor yields its first row and
                // an empty one yields null.
                if (!semaphore.moveToNext()) {
                    return null;
                }
                return semaphore.getLong(0);

            case 5 :
                Cursor cursor = (Cursor) value;
                int columnId = Columns.ID;
                // No move is made, so the caller must already have placed the cursor on a row.
                return cursor.getLong(0);

            default : return (byte[]) value;
        }
    }

    @Override
    public void onFailure(Exception e) {
        Uri defaultUri = MediaConfig.DEFAULT_URI;
        Checks.checkNotNull(e, "e");
        e.printStackTrace();
    }

    @Override public void onSubscribe(Subscription subscription) {
        int value = Constants.VALUE;
    }

    @Override public void onSuccess(Object result) {
        Void ignored = (Void) result;
    }
}
