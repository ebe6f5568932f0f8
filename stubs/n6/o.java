// Stands in for datatransport CCT's BatchedLogRequest: the request body as JSON.
package n6;

import org.json.JSONObject;

public final class o {
    public final JSONObject body;

    public o(JSONObject body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return body.toString();
    }
}
