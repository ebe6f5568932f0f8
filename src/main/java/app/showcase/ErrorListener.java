package app.showcase;

import android.util.Log;

import app.rawdata.RawDataCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A custom error listener to be used as the error listener of the requests.
 */
public final class ErrorListener implements Response.ErrorListener {
    public ErrorListener(RawDataCallback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
      // Kind 0 logs under "JsonArrayRequestError", and any other value logs under
      // "JsonObjectRequestError". Both forward the same value, and a null error or null error.networkResponse
      // yields null.
      switch(kind){
        case 0:
          RawDataCallback callback = this.callback;
          Log.d("JsonArrayRequestError", String.valueOf((error == null) ? null :
                          ((error.networkResponse == null) ? null : error.networkResponse.statusCode)));
          callback.onIntegerReceived((error == null) ? null :
                          ((error.networkResponse == null) ? null : error.networkResponse.statusCode));
          break;
        default:
          callback = this.callback;
          Log.d("JsonObjectRequestError", String.valueOf((error == null) ? null :
                          ((error.networkResponse == null) ? null : error.networkResponse.statusCode)));
          callback.onIntegerReceived((error == null) ? null :
                          ((error.networkResponse == null) ? null : error.networkResponse.statusCode));
          break;
      }
    }

    public final RawDataCallback callback;

    public final int kind;
}
