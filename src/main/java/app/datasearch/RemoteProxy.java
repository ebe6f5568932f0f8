package app.datasearch;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Keeps a binder and its interface descriptor. asBinder returns the binder as given, so subclasses
 * only have to supply the descriptor.
 */
public class RemoteProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public RemoteProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
