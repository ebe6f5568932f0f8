// Stands in for a GASS ad proto message (not served) that SimplePool logs: k builds the i5_2 that serializes it.
package app.offline;

public class e5_2 implements tx1 {
    public final byte[] bytes;

    public e5_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object k() {
        return new i5_2(bytes);
    }
}
