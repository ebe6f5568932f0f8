// Stands in for one ad config of an ads SDK response (not served): the parsed JSON object.
package app.offline;

import android.util.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import json.JsonReaders;

public final class AdConfig {
    public final JSONObject json;

    public AdConfig(JsonReader reader) throws IOException, JSONException {
        this.json = JsonReaders.readObject(reader);
    }
}
