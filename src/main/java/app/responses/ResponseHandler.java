/*
 * Logs the whole logged array at debug level under tag, then passes data to the callback.
 * onResponse passes the same array for both.
 */
package app.responses;

import android.util.Log;

import app.rawdata.RawDataCallback;

import org.json.JSONArray;

/**
 * Hands a received JSON array on to its callback after logging it under the request's tag.
 */
public final class ResponseHandler {
    private ResponseHandler() {
    }

    public static void deliver(JSONArray logged, String tag, RawDataCallback callback, JSONArray data) {
        Log.d(tag, logged.toString());
        callback.onArrayReceived(data);
    }
}
