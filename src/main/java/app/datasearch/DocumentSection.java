/*
 * Holds one section of a document descriptor as final fields and sends it across a Parcel under
 * fixed field ids, which DocumentSectionCreator reads back. equals and hashCode cover the same
 * nine fields and compare and hash the properties array by content, so equal sections always hash
 * alike.
 */
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class DocumentSection extends AbstractSafeParcelable {
  public final String name;
  public final String title;
  public final boolean enabled;
  public final int priority;
  public final boolean searchable;
  public final String schemaType;
  /**
   * Compared and hashed element by element, not by array identity.
   */
  public final DocumentProperty[] properties;
  public final String source;
  public final DocumentMetadata metadata;

  public DocumentSection(String name,
                         String title,
                         boolean enabled,
                         int priority,
                         boolean searchable,
                         String schemaType,
                         DocumentProperty[] properties,
                         String source,
                         DocumentMetadata metadata) {
    this.name = name;
    this.title = title;
    this.enabled = enabled;
    this.priority = priority;
    this.searchable = searchable;
    this.schemaType = schemaType;
    this.properties = properties;
    this.source = source;
    this.metadata = metadata;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DocumentSection)) {
      return false;
    }
    DocumentSection documentSection = (DocumentSection) obj;
    // Compares the primitives first, then the object fields through Objects.equal, then the properties
    // element by element.
    return this.enabled == documentSection.enabled
        && this.priority == documentSection.priority
        && this.searchable == documentSection.searchable
        && Objects.equal(this.name, documentSection.name)
        && Objects.equal(this.title, documentSection.title)
        && Objects.equal(this.schemaType, documentSection.schemaType)
        && Objects.equal(this.source, documentSection.source)
        && Objects.equal(this.metadata, documentSection.metadata)
        && Arrays.equals(this.properties, documentSection.properties);
  }

  public static final Parcelable.Creator<DocumentSection> CREATOR = new DocumentSectionCreator();

  /**
   * Ids 1 to 7, then 11 and 12, must match the cases in DocumentSectionCreator, and ids 8 to 10
   * are not written. The booleans and priority are always written, while null strings, a null
   * properties array and null metadata are left out.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.name, false);
    SafeParcelWriter.writeString(parcel, 2, this.title, false);
    SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
    SafeParcelWriter.writeInt(parcel, 4, this.priority);
    SafeParcelWriter.writeBoolean(parcel, 5, this.searchable);
    SafeParcelWriter.writeString(parcel, 6, this.schemaType, false);
    SafeParcelWriter.writeTypedArray(parcel, 7, this.properties, i, false);
    SafeParcelWriter.writeString(parcel, 11, this.source, false);
    SafeParcelWriter.writeParcelable(parcel, 12, this.metadata, i, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  @Override
  public final int hashCode() {
    // Boxes each field into one array. The properties slot holds Arrays.hashCode of the array, so
    // the result agrees with the Arrays.equals test in equals. For example, two sections with
    // equal fields but different properties array objects holding equal elements get the same
    // hash.
    return Arrays.hashCode(new Object[]{this.name, this.title, Boolean.valueOf(this.enabled), Integer.valueOf(this.priority), Boolean.valueOf(this.searchable), this.schemaType, Integer.valueOf(Arrays.hashCode(this.properties)), this.source, this.metadata});
  }
}
