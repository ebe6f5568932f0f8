// Stands in for a built GASS ad proto message (not served): b serializes it to bytes.
package app.offline;

public class i5_2 {
    public final byte[] bytes;

    public i5_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] b() {
        return bytes.clone();
    }
}
