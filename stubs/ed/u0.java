// Stands in for a FIAM component holder: a = the component once its provider delivers it.
package ed;

public final class u0 {
    public Object a;
}
