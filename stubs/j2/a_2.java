// Stands in for Crashlytics' stack-frame ObjectParser: x parses one frame object.
package j2;

import java.util.Map;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static final qb.a_2.a_3<Map<String, Object>> x = reader -> (Map<String, Object>) qb.a_2.a(reader);

    private a_2() {
    }
}
