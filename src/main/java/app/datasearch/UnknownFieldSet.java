/*
 * Holds parallel arrays of tags and values. EMPTY is a zero-length instance, and the no-arg
 * constructor gives eight slots in each array.
 */
package app.datasearch;

import java.util.Arrays;

public final class UnknownFieldSet {
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new int[0], new Object[0]);
  public int[] tags;
  public Object[] values;

  public UnknownFieldSet() {
    this(new int[8], new Object[8]);
  }

  public UnknownFieldSet(int[] iArr, Object[] objArr) {
    this.tags = iArr;
    this.values = objArr;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet other = (UnknownFieldSet) obj;
    // deepEquals compares nested arrays among the values by their content.
    return Arrays.equals(tags, other.tags) && Arrays.deepEquals(values, other.values);
  }

  @Override
  public final int hashCode() {
    // A constant hash agrees with equals for any pair.
    return 506991;
  }
}
