/*
 * Merges and stores UnknownFieldSet values for GeneratedLiteMessage objects. setFields and
 * getFields write and read the message's unknownFields field directly.
 */
package app.datasearch;

import java.util.Arrays;
import java.util.Objects;

public final class LiteUnknownFieldSchema extends LiteUnknownFieldSchemaBase {

    @Override
    public final Object merge(Object obj, Object obj2) {
        UnknownFieldSet empty = UnknownFieldSet.EMPTY;
        UnknownFieldSet source = (UnknownFieldSet) obj2;
        // An empty source returns the target object itself, not a copy.
        if (source.equals(empty)) {
            return obj;
        }
        // Otherwise a new set holds the target's fields followed by the source's, leaving target
        // and source untouched.
        UnknownFieldSet target = (UnknownFieldSet) obj;
        Objects.requireNonNull(target);
        Objects.requireNonNull(source);
        // Lengths come from the arrays, so every slot of both is copied. For example, lengths 2
        // and 1 give a merged length of 3, and the source's tag lands at index 2.
        int count = target.tags.length + source.tags.length;
        int[] copyOf = Arrays.copyOf(target.tags, count);
        System.arraycopy(source.tags, 0, copyOf, target.tags.length, source.tags.length);
        Object[] copyOf2 = Arrays.copyOf(target.values, count);
        System.arraycopy(source.values, 0, copyOf2, target.values.length, source.values.length);
        return new UnknownFieldSet(copyOf, copyOf2);
    }

    @Override
    public final void setFields(Object obj, Object obj2) {
        UnknownFieldSet fields = (UnknownFieldSet) obj2;
        ((GeneratedLiteMessage) obj).unknownFields = fields;
    }

    @Override
    public final Object getFields(Object obj) {
        return ((GeneratedLiteMessage) obj).unknownFields;
    }

    @Override
    public final void discardFields(Object obj) {
        UnknownFieldSet fields = ((GeneratedLiteMessage) obj).unknownFields;
    }
}
