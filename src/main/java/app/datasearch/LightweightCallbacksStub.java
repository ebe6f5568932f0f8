package app.datasearch;

/**
 * Abstract BinderStub for callbacks that fixes the descriptor passed to its base.
 */
public abstract class LightweightCallbacksStub extends BinderStub {
  public LightweightCallbacksStub() {
        super("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
    }
}
