package app.datasearch;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends LightweightCallbacksStub {
  /**
   * Keeps the v7.c_2 holder passed in for the Status result.
   */
  public final v7.c_2<Status> resultHolder;

  public StatusCallback(v7.c_2<Status> resultHolder) {
    this.resultHolder = resultHolder;
  }
}
