// Stands in for an ads offline-ping database task (not served).
package app.offline;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTask {
    void execute(SQLiteDatabase database);
}
