/*
 * Callback for raw data arriving as an Integer, JSONArray or JSONObject. Each default method logs
 * the value at debug level through RawDataLogs, tagged with the implementing class's simple name.
 * Implementers therefore override only the kinds they handle.
 */
package app.rawdata;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public interface RawDataCallback {
    public default void onIntegerReceived(Integer integer) {
        RawDataLogs.logInteger(this, integer);
    }

    public default void onArrayReceived(JSONArray rawDataJsonArray) {
        RawDataLogs.logArray(this, rawDataJsonArray);
    }

    public default void onObjectReceived(JSONObject rawDataJsonObject) {
        RawDataLogs.logObject(this, rawDataJsonObject);
    }

    public static final class RawDataLogs {
        public static void logInteger(RawDataCallback rawDataCallback, Integer integer) {
            // String.valueOf prints "null" for a null Integer. logArray and logObject call
            // toString instead, so they throw on null.
            Log.d(rawDataCallback.getClass().getSimpleName(), String.valueOf(integer));
        }

        public static void logArray(RawDataCallback rawDataCallback, JSONArray rawDataJsonArray) {
            Log.d(rawDataCallback.getClass().getSimpleName(), rawDataJsonArray.toString());
        }

        public static void logObject(RawDataCallback rawDataCallback, JSONObject rawDataJsonObject) {
            Log.d(rawDataCallback.getClass().getSimpleName(), rawDataJsonObject.toString());
        }
    }
}
