/*
 * Connects a client to a remote search service through the GMS client base class, which binds with
 * the action and descriptor returned here and then passes the service's binder to
 * createServiceInterface to get a LightweightAppDataSearchProxy. The overrides only return fixed
 * values or build the proxy, and the class keeps no state of its own.
 */
package app.datasearch;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppDataSearchClient extends GmsClient {
  public AppDataSearchClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
    super(context, looper, 19, settings, callbacks, failureListener);
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    LightweightAppDataSearchProxy proxy;
    // A null binder gives a null interface rather than a proxy around nothing.
    if (iBinder == null) {
      proxy = null;
    } else {
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
      // Binder returns a local object only when the service runs in this process, and reusing it
      // avoids wrapping that object in a second proxy.
      if (queryLocalInterface instanceof LightweightAppDataSearchProxy) {
        proxy = (LightweightAppDataSearchProxy) queryLocalInterface;
      } else {
        proxy = new LightweightAppDataSearchProxy(iBinder);
      }
    }
    return proxy;
  }

  @Override
  public final boolean getUseDynamicLookup() {
    return true;
  }

  @Override
  public final String getServiceDescriptor() {
    // Must equal the descriptor queried in createServiceInterface and the one used by LightweightAppDataSearchProxy.
    return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
  }

  @Override
  public final int getMinApkVersion() {
    return 12600000;
  }
}
