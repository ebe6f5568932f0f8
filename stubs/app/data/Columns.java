// Stands in for a library column-index holder (unsure which; read only for class init).
package app.data;

public final class Columns {
    public static final int ID = 0;
}
