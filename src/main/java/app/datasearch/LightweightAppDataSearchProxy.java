package app.datasearch;

import android.os.IBinder;

/**
 * Wraps a service binder in a RemoteProxy together with the same descriptor that
 * AppDataSearchClient reports.
 */
public final class LightweightAppDataSearchProxy extends RemoteProxy {

  public LightweightAppDataSearchProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
  }
}
