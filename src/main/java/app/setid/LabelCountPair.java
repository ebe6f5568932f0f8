/*
 * Parcelable pair of a label and a count, written as safe-parcel fields 1 and 2 and read back by
 * LabelCountPairCreator, so the ids on both sides must match. A null label is left out of the
 * parcel.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelCountPair extends AbstractSafeParcelable {
  public final String label;
  public final int count;

  public LabelCountPair(String label, int count) {
    this.label = label;
    this.count = count;
  }

  public static final Parcelable.Creator<LabelCountPair> CREATOR = new LabelCountPairCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, label, false);
    SafeParcelWriter.writeInt(dest, 2, count);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
