// Stands in for a library cursor column spec (unsure which; only read).
package app.cursor;

public final class ColumnSpec {
}
