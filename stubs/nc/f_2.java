// Stands in for Firestore's Mutation: a = key; b(doc, result) writes the field values into the document.
package nc;

import java.util.Map;

public final class f_2 {
    public final mc.i_2 a;
    public final Map<String, Object> values;

    public f_2(mc.i_2 key, Map<String, Object> values) {
        this.a = key;
        this.values = values;
    }

    public void b(mc.o document, nc.i_2 result) {
        // The result is ignored here, unlike Firestore's mutations, which take the document's new
        // version from it.
        document.data.putAll(values);
    }
}
