/*
 * Holds shared callback instances that differ by an integer kind. c reads from a Cursor: kind 1
 * takes a long from the next row, and every other kind only reports whether the cursor advanced. a
 * parses a JSON object with a filename and Base64 contents into a pb.f_2. then ignores its input
 * and gives an already-completed task with a null result. onSuccess stays silent for kind 0 and
 * otherwise logs the installation ID it receives.
 */
package app.home;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.codec.ScreenUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Objects;

import v6.s_2;

public final class FileContentAdapters implements OnSuccessListener, s_2.b_2, qb.a_2.a_3, SuccessContinuation {
    public static final FileContentAdapters adapter0;
    public static final FileContentAdapters adapter2;
    public static final FileContentAdapters adapter3;
    public static final FileContentAdapters adapter4;
    public static final FileContentAdapters adapter5;
    /** Moves the cursor one row: true when that row exists. */
    public static final FileContentAdapters HAS_ROW;
    /**
     * Set once at construction; it picks the branch used by c and onSuccess.
     */
    public final int kind;

    static {
        adapter0 = new FileContentAdapters(0);
        adapter2 = new FileContentAdapters(2);
        adapter3 = new FileContentAdapters(3);
        adapter4 = new FileContentAdapters(4);
        adapter5 = new FileContentAdapters(5);
        HAS_ROW = adapter2;
    }

    public FileContentAdapters(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Task then(final Object o) {
        return Tasks.forResult(null);
    }

    @Override
    public final Object c(final Object o) {
        switch (this.kind) {
            case 1:
                {
                    final Cursor cursor = (Cursor) o;
                    // Reads column 0 of the next row, so a row holding 42 gives 42L, and an empty
                    // cursor gives 0L, the same as a stored 0.
                    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
                }
            default:
                // Advances the cursor, so a second call checks the row after the first.
                return ((Cursor) o).moveToNext();
        }
    }

    @Override
    public final Object a(final JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        // Unknown keys are skipped; if a key repeats, its last value wins.
        while (jsonReader.hasNext()) {
            final String key = jsonReader.nextName();
            if (!key.equals("filename")) {
                if (!key.equals("contents")) {
                    jsonReader.skipValue();
                    continue;
                }
                // Flag 2 is Base64.NO_WRAP; decode throws IllegalArgumentException on malformed
                // Base64.
                contents = Base64.decode(jsonReader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
                continue;
            }
            filename = jsonReader.nextString();
            Objects.requireNonNull(filename, "Null filename");
        }
        jsonReader.endObject();
        String missing;
        // Collects the names of the absent fields, so an object with neither gives "Missing
        // required properties: filename contents".
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing + " contents";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new pb.f_2(filename, contents, null);
    }

    @Override
    public final void onSuccess(final Object o) {
        switch (this.kind) {
            // Only kind 0 stays silent; the shared instances of kinds 2 to 5 all log.
            case 0:
                return;
            default:
                ScreenUtils.logInfo("Starting InAppMessaging runtime with Installation ID " + o);
                return;
        }
    }
}
