package app.datasearch;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class StatusCallback extends LightweightCallbacksStub {
  /**
   * Keeps the ResultHolder passed in for the Status result.
   */
  public final BaseImplementation.ResultHolder<Status> resultHolder;

  public StatusCallback(BaseImplementation.ResultHolder<Status> resultHolder) {
    this.resultHolder = resultHolder;
  }
}
