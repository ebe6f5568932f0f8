// Stands in for Crashlytics' report JSON encoder: b.h(report) = the report as JSON text.
package tb;

import org.json.JSONObject;

public final class a_2 {
    public static final a_2 b = new a_2();

    public String h(pb.a0_2 report) {
        return new JSONObject(report.fields).toString();
    }
}
