// Stands in for Room's SupportSQLiteQuery (androidx.sqlite is not served): a SQL text that binds its arguments.
package sql.api;

public interface Statement {
    String getSql();

    void bindTo(Bindable receiver);
}
