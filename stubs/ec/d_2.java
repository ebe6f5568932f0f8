// Stands in for firebase-encoders-json's JSON DataEncoder: writes the object's JSON text.
package ec;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;

public final class d_2 implements DataEncoder {
    public void a(Object value, Writer writer) throws IOException {
        // Writes the toString text, not the JSON the real encoder produces.
        writer.write(String.valueOf(value));
        writer.flush();
    }

    @Override
    public void encode(Object value, Writer writer) throws IOException {
        a(value, writer);
    }

    @Override
    public String encode(Object value) {
        return String.valueOf(value);
    }
}
