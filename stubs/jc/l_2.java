// Stands in for Firestore's EventManager: a = sync engine, b = listeners by query; a_2 = ListenOptions, b_2 = QueryListenersInfo.
package jc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class l_2 {
    public final h0_2 a;
    public final Map<d0_2, b_2> b = new HashMap<>();

    public l_2(h0_2 syncEngine) {
        this.a = syncEngine;
    }

    public static final class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }

    public static final class b_2 {
        public final List<e0_2> a = new ArrayList<>();
    }
}
