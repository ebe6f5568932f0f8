// Stands in for a library query holder (unsure which): its column spec and listener type.
package app.db;

import app.cursor.ColumnSpec;

public final class Query {
    public static final ColumnSpec COLUMNS = new ColumnSpec();

    public interface Listener {
    }
}
