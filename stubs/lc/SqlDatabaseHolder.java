// Stands in for Firestore's SQLiteSchema: db = the database its migrations run on.
package lc;

import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabaseHolder {
    public final SQLiteDatabase db;

    public SqlDatabaseHolder(SQLiteDatabase db) {
        this.db = db;
    }
}
