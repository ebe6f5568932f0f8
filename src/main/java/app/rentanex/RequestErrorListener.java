/*
 * Reports a failed Volley request to a RawDataCallback as the HTTP status code, or as null when
 * the error or its network response is null, after logging the same value.
 */
package app.rentanex;

import android.util.Log;

import app.rawdata.RawDataCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RequestErrorListener implements Response.ErrorListener {

    public final RawDataCallback callback;
    /**
     * Both switch branches run the same steps, so every type value gives the same result.
     */
    public final int type;

    public RequestErrorListener(RawDataCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (type) {
            case 0:
                Log.d("JsonObjectRequestError", String.valueOf(error != null && error.networkResponse != null ? error.networkResponse.statusCode : null));
                // An error without a network response, such as a timeout, reaches the callback as
                // null, so onIntegerReceived must accept a null Integer.
                callback.onIntegerReceived(error != null && error.networkResponse != null ? error.networkResponse.statusCode : null);
                break;
            default:
                Log.d("JsonObjectRequestError", String.valueOf(error != null && error.networkResponse != null ? error.networkResponse.statusCode : null));
                callback.onIntegerReceived(error != null && error.networkResponse != null ? error.networkResponse.statusCode : null);
                break;
        }
    }
}
