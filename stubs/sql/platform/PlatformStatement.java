// Stands in for Room's FrameworkSQLiteProgram (not served): binds straight onto a framework SQLiteProgram.
package sql.platform;

import android.database.sqlite.SQLiteProgram;

import sql.api.Bindable;

/**
 * Unlike Room's FrameworkSQLiteProgram, this stub has no bindDouble, bindBlob or clearBindings.
 */
public class PlatformStatement implements Bindable {
    public final SQLiteProgram statement;

    public PlatformStatement(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void close() {
        statement.close();
    }
}
