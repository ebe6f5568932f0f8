/*
 * Keeps message fields keyed by FieldDescriptor in a SmallSortedMap and checks each value's Java
 * type before storing it. setField is the write path: clone copies entries through it, so copied
 * values are checked again. equals and hashCode delegate to the map, so two sets match when their
 * entries match.
 */
package app.datasearch;

import com.google.protobuf.ByteString;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet<T extends FieldDescriptor<T>> {
    public static final int FLAG_NONE;
    public boolean hasLazyFields;
    /**
     * Entries sit first in the map's array part, then in its overflow map, and clone walks both.
     */
    public final SmallSortedMap<T, Object> fields;
    public boolean immutable;

    static {
        FLAG_NONE = 0;
        new FieldSet(true);
    }

    public FieldSet() {
        this.fields = new SmallSortedMapImpl(16);
    }

  /**
   * Builds an empty set whose map is made immutable and which is flagged immutable.
   */
  public FieldSet(boolean immutableInstance) {
    SmallSortedMapImpl map = new SmallSortedMapImpl(0);
    this.fields = map;
    if (!this.immutable) {
      ((SmallSortedMapImpl) this.fields).makeImmutable();
      this.immutable = true;
    }
    if (!this.immutable) {
      ((SmallSortedMapImpl) this.fields).makeImmutable();
      this.immutable = true;
    }
  }

  /**
   * Throws IllegalArgumentException when obj does not fit the descriptor's Java type, and a null
   * obj throws NullPointerException first.
   */
  public static final void checkType(FieldDescriptor fieldDescriptor, Object obj) {
    FieldType liteType = fieldDescriptor.getLiteType();
    Charset charset = Internal.UTF_8;
    Objects.requireNonNull(obj);
    boolean z = true;
    FieldType doubleType = FieldType.DOUBLE;
    JavaType intType = JavaType.INT;
    // Cases follow the JavaType ordinal. 0 to 5 need Integer, Long, Float, Double, Boolean and
    // String; 6 takes ByteString or byte[]; 7 takes Integer; 8 takes a MessageSchemaProvider. Any
    // other ordinal fails.
    switch (liteType.javaType.ordinal()) {
      case 0:
        z = obj instanceof Integer;
        break;
      case 1:
        z = obj instanceof Long;
        break;
      case 2:
        z = obj instanceof Float;
        break;
      case 3:
        z = obj instanceof Double;
        break;
      case 4:
        z = obj instanceof Boolean;
        break;
      case 5:
        z = obj instanceof String;
        break;
      case 6:
        if (!(obj instanceof ByteString) && !(obj instanceof byte[])) {
          z = false;
          break;
        } else {
          return;
        }
      case 7:
        if (obj instanceof Integer) {
          return;
        }
        z = false;
        break;
      case 8:
        if (obj instanceof MessageSchemaProvider) {
          return;
        }
        z = false;
        break;
      default:
        z = false;
        break;
    }
    if (!z) {
      // The message names the field number, its expected Java type and the class actually given.
      throw new IllegalArgumentException(String.format(
          "Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
          Integer.valueOf(fieldDescriptor.getNumber()),
          fieldDescriptor.getLiteType().javaType,
          obj.getClass().getName()));
    }
  }

    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            Map.Entry<T, Object> entry = this.fields.getArrayEntryAt(i);
            fieldSet.setField(entry.getKey(), entry.getValue());
        }
        SmallSortedMap<T, Object> map = this.fields;
        for (Map.Entry entry : map.overflowEntries.isEmpty() ? d8.a_2.F : map.overflowEntries.entrySet()) {
            fieldSet.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        // The copy starts mutable, and only the lazy-fields flag is carried over.
        fieldSet.hasLazyFields = this.hasLazyFields;
        return fieldSet;
    }

  /**
   * A single field's value is checked as it is. A repeated field needs a List, which is copied
   * into a new ArrayList and checked element by element, so later changes to the caller's list do
   * not reach the set. For example, a List of 1 and 2L for an int-typed repeated field fails on
   * 2L.
   */
  public final void setField(T fieldDescriptor, Object obj) {
    if (!fieldDescriptor.isRepeated()) {
        checkType(fieldDescriptor, obj);
    } else if (obj instanceof List) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) obj);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj2 = arrayList.get(i);
            checkType(fieldDescriptor, obj2);
        }
        obj = arrayList;
    } else {
        throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
    }
    this.fields.put(fieldDescriptor, obj);
  }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

  @Override
  public final int hashCode() {
    return this.fields.hashCode();
  }
}
