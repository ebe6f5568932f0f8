// Stands in for Room's SupportSQLiteProgram (androidx.sqlite is not served), with the members PooledStatement has.
package sql.api;

public interface Bindable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void close();
}
