// Stands in for Crashlytics' CrashlyticsReport: the report's JSON fields.
package pb;

import java.util.Map;

public final class a0_2 {
    public final Map<String, Object> fields;

    public a0_2(Map<String, Object> fields) {
        this.fields = fields;
    }
}
