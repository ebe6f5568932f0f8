/*
 * Carries the outcome of a batch call across a Parcel: a Status, which makes it a Result, a list
 * of SearchResultItem and a deprecated string array. BatchResponseCreator rebuilds it from the
 * field ids written in writeToParcel.
 */
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class BatchResponse extends AbstractSafeParcelable implements Result {
  public Status status;
  public List<SearchResultItem> results;
  @Deprecated
  public String[] deprecatedNames;

  /**
   * Leaves every field null.
   */
  public BatchResponse() {}

  public BatchResponse(Status status, List<SearchResultItem> results, String[] deprecatedNames) {
    this.status = status;
    this.results = results;
    this.deprecatedNames = deprecatedNames;
  }

  @Override
  public final Status getStatus() {
    return this.status;
  }

  public static final Parcelable.Creator<BatchResponse> CREATOR = new BatchResponseCreator();

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Ids 1 to 3 must match the cases in BatchResponseCreator. With the final false, a null field
    // is left out, so the reader keeps it null.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeParcelable(parcel, 1, status, flags, false);
    SafeParcelWriter.writeTypedList(parcel, 2, results, false);
    SafeParcelWriter.writeStringArray(parcel, 3, deprecatedNames, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
