package app.datasearch;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppDataSearchClient extends w7.f_2 {
  public AppDataSearchClient(Context context, Looper looper, w7.c_2 settings, v7.d_2 callbacks, v7.k_2 failureListener) {
    super(context, looper, 19, settings, callbacks, failureListener);
  }

  @Override
  public final IInterface o(IBinder iBinder) {
    LightweightAppDataSearchProxy proxy;
    if (iBinder == null) {
      proxy = null;
    } else {
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
      if (queryLocalInterface instanceof LightweightAppDataSearchProxy) {
        proxy = (LightweightAppDataSearchProxy) queryLocalInterface;
      } else {
        proxy = new LightweightAppDataSearchProxy(iBinder);
      }
    }
    return proxy;
  }

  @Override
  public final boolean z() {
    return true;
  }

  @Override
  public final String w() {
    // Must equal the descriptor queried in o and the one used by LightweightAppDataSearchProxy.
    return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
  }

  @Override
  public final String x() {
    return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
  }

  @Override
  public final int f() {
    return 12600000;
  }
}
