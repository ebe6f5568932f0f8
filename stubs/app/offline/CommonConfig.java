// Stands in for the "common" section of an ads SDK response (not served): the parsed JSON object.
package app.offline;

import android.util.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import json.JsonReaders;

public final class CommonConfig {
    public final JSONObject json;

    public CommonConfig(JsonReader reader) throws IOException, JSONException {
        this.json = JsonReaders.readObject(reader);
    }
}
