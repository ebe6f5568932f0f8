package app.showcase;

import android.util.Log;

import app.rawdata.RawDataCallback;

import g5.q_2;
import g5.v_2;

/**
 * A custom error listener to be used as the error listener of the requests.
 */
public final class ErrorListener implements q_2.a_2 {
    public ErrorListener(RawDataCallback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
    }

    @Override
    public final void a(v_2 error) {
      // Kind 0 logs under "JsonArrayRequestError", and any other value logs under
      // "JsonObjectRequestError". Both forward the same value, and a null error or null error.t
      // yields null.
      switch(kind){
        case 0:
          RawDataCallback callback = this.callback;
          Log.d("JsonArrayRequestError", String.valueOf((error == null) ? null :
                          ((error.t == null) ? null : error.t.a)));
          callback.onIntegerReceived((error == null) ? null :
                          ((error.t == null) ? null : error.t.a));
          break;
        default:
          callback = this.callback;
          Log.d("JsonObjectRequestError", String.valueOf((error == null) ? null :
                          ((error.t == null) ? null : error.t.a)));
          callback.onIntegerReceived((error == null) ? null :
                          ((error.t == null) ? null : error.t.a));
          break;
      }
    }

    public final RawDataCallback callback;

    public final int kind;
}
