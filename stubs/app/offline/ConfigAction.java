// Stands in for a named action of an ads SDK response (not served).
package app.offline;

import org.json.JSONObject;

public final class ConfigAction {
    public final String name;
    public final JSONObject info;

    public ConfigAction(String name, JSONObject info) {
        this.name = name;
        this.info = info;
    }
}
