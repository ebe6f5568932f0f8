// Stands in for Firestore's MutableDocument: b = key, c = document type (r.g_2 codes: 0 found, 1 invalid), d = version.
package mc;

import java.util.HashMap;
import java.util.Map;

public final class o {
    public final i_2 b;
    public int c;
    public s_2 d;
    public final Map<String, Object> data = new HashMap<>();

    public o(i_2 key, int type, s_2 version) {
        this.b = key;
        this.c = type;
        this.d = version;
    }
}
