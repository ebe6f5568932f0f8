/*
 * Holds shared callback instances that differ only by an integer kind. The kind picks which branch
 * c runs, and apply delegates to c. Kind 3 turns a Throwable into a SynchronizationException. Kind
 * 4 reports whether a Cursor has rows. Every other kind serializes an a0_2 report to UTF-8 bytes.
 * The listener and action callbacks ignore kind: onSuccess does nothing, run logs a debug line,
 * and a hands JSON parsing to qb.a_2.d.
 */
package app.home;

import android.database.Cursor;
import android.util.JsonReader;

import app.codec.ScreenUtils;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.nio.charset.Charset;

import pb.a0_2;

import v6.s_2;

public final class CursorAdapters implements OnSuccessListener, s_2.b_2, qb.a_2.a_3, Transformer, io.reactivex.functions.Action {
    public static final CursorAdapters adapter0;
    public static final CursorAdapters adapter1;
    public static final CursorAdapters adapter4;
    public static final CursorAdapters adapter5;
    public static final CursorAdapters adapter6;
    public static final CursorAdapters adapter7;
    /**
     * Set once at construction; it selects the branch of c, and so of apply.
     */
    public final int kind;

    static {
        adapter0 = new CursorAdapters(0);
        adapter1 = new CursorAdapters(1);
        adapter4 = new CursorAdapters(4);
        adapter5 = new CursorAdapters(5);
        adapter6 = new CursorAdapters(6);
        adapter7 = new CursorAdapters(7);
    }

    public CursorAdapters(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(final Object o) {
        // Nothing to do on success.
    }

    // datatransport's Transformer runs the same branches as c.
    @Override
    public final Object apply(final Object o) {
        return c(o);
    }

    @Override
    public final Object c(final Object o) {
        switch (this.kind) {
            case 3:
                {
                    final Throwable error = (Throwable) o;
                    // Turns a timeout into a SynchronizationException and keeps the cause.
                    throw new SynchronizationException("Timed out while trying to open db.", error);
                }
            case 4:
                {
                    final Cursor cursor = (Cursor) o;
                    // getCount does not move the cursor, so its position is unchanged; any cursor
                    // with one or more rows gives true.
                    return cursor.getCount() > 0;
                }
            default:
                {
                    // Covers every kind except 3 and 4, including the shared instances 0, 1, 5, 6
                    // and 7; the input must be an a0_2 or the cast fails.
                    final a0_2 report = (a0_2) o;
                    return tb.a_2.b.h(report).getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    @Override
    public final void run() {
        ScreenUtils.logDebug("Wrote to cache");
    }

    @Override
    public final Object a(final JsonReader jsonReader) throws IOException {
        // Ignores kind, so every instance parses JSON the same way.
        return qb.a_2.d(jsonReader);
    }
}
