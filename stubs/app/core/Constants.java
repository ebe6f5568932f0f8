// Stands in for a library constants holder (unsure which; read only for class init).
package app.core;

public final class Constants {
    public static final int VALUE = 0;
}
