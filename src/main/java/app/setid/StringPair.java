/*
 * Parcelable pair of two strings, written as safe-parcel fields 1 and 2 and read back by
 * StringPairCreator, so the ids on both sides must agree. A null string is left out of the parcel.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends AbstractSafeParcelable {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, first, false);
    SafeParcelWriter.writeString(dest, 2, second, false);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
