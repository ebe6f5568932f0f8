/*
 * Tests how FieldSet checks values against a field's type and whether it repeats, how it copies
 * repeated lists, how it splits entries between 16 sorted array slots and overflow entries, and
 * how clones compare. It also checks that read-only string list views show their source and refuse
 * every change. Field is the minimal descriptor that FieldSet needs: a number, a type and a
 * repeated flag, ordered by number.
 */
package app.datasearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

import p8.a9;

public class FieldSetTest {

    /** A field of a message: its number, wire type and whether it repeats. */
    static final class Field implements FieldDescriptor<Field> {
        final int number;
        final FieldType type;
        final boolean repeated;

        Field(int number, FieldType type, boolean repeated) {
            this.number = number;
            this.type = type;
            this.repeated = repeated;
        }

        @Override
        public FieldType getLiteType() {
            return type;
        }

        @Override
        public boolean isRepeated() {
            return repeated;
        }

        @Override
        public int getNumber() {
            return number;
        }

        /**
         * Orders fields by number alone, so two Field objects with the same number compare as
         * equal even if their types differ.
         */
        @Override
        public int compareTo(Field other) {
            return Integer.compare(number, other.number);
        }
    }

    @Test
    public void setFieldChecksValuesAgainstTheFieldType() {
        // Each accepted case pairs a type with a matching Java value: Integer for INT32 and ENUM,
        // String for STRING and byte[] for BYTES.
        FieldSet<Field> fields = new FieldSet<>();
        fields.setField(new Field(1, FieldType.INT32, false), 5);
        fields.setField(new Field(2, FieldType.STRING, false), "text");
        fields.setField(new Field(3, FieldType.BYTES, false), new byte[]{1});
        fields.setField(new Field(4, FieldType.ENUM, false), 2);
        // Each rejected case has to throw IllegalArgumentException: an Integer for INT64, Strings
        // for BOOL and MESSAGE, a bare String for a repeated field, and a list with one element of
        // the wrong type.
        expectRejected(fields, new Field(5, FieldType.INT64, false), 5);
        expectRejected(fields, new Field(6, FieldType.BOOL, false), "true");
        expectRejected(fields, new Field(7, FieldType.MESSAGE, false), "message");
        expectRejected(fields, new Field(8, FieldType.STRING, true), "not a list");
        expectRejected(fields, new Field(9, FieldType.STRING, true), Arrays.asList("a", 1));
        // Only the four accepted fields are stored, so a rejected setField leaves no entry behind.
        assertEquals(4, fields.fields.size());
    }

    /**
     * Fails the test if setField returns normally. Only IllegalArgumentException counts as a
     * rejection; any other exception escapes and fails the test.
     */
    private static void expectRejected(FieldSet<Field> fields, Field field, Object value) {
        try {
            fields.setField(field, value);
            fail("accepted " + value + " for " + field.type);
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void repeatedValuesAreCopiedAndClonesEqualTheOriginal() {
        FieldSet<Field> fields = new FieldSet<>();
        List<String> tags = new ArrayList<>(Arrays.asList("a", "b"));
        Field tagField = new Field(40, FieldType.STRING, true);
        fields.setField(tagField, tags);
        // Adding "c" after setField does not change the stored value, so the set keeps its own
        // copy of a repeated list.
        tags.add("c");
        assertEquals(Arrays.asList("a", "b"), fields.fields.get(tagField));

        // More fields than the 16 array slots, so some sit in the overflow entries.
        for (int number = 20; number > 0; number--) {
            fields.setField(new Field(number, FieldType.DOUBLE, false), (double) number);
        }
        // There are 21 fields in all (1 to 20, plus 40), so 16 are in the array and the remaining
        // 5 are overflow entries.
        assertEquals(16, fields.fields.getNumArrayEntries());
        // Field 1 was set last, yet it is in array entry 0, so array entries are kept in compareTo
        // order and not in insertion order.
        assertEquals(1, fields.fields.getArrayEntryAt(0).getKey().number);

        @SuppressWarnings("unchecked")
        FieldSet<Field> copy = (FieldSet<Field>) fields.clone();
        assertNotSame(fields, copy);
        assertEquals(fields, copy);
        assertEquals(fields.hashCode(), copy.hashCode());
        // Overwriting field 1 in the copy makes the two sets unequal, so equals compares stored
        // values and the clone does not share storage with the original.
        copy.setField(new Field(1, FieldType.DOUBLE, false), 0.5);
        assertFalse(fields.equals(copy));
    }

    @Test
    public void stringListViewsReadThroughAndRefuseChanges() {
        RandomAccessList strings = new RandomAccessList(Arrays.asList("x", "y", "z"));
        UnmodifiableStringList view = (UnmodifiableStringList) strings.getUnmodifiableView();
        assertEquals(Arrays.asList("x", "y", "z"), view);
        assertEquals("y", view.get(1));
        // The view and its source report equal underlying elements, which shows that the view
        // reads through to the same data.
        assertEquals(strings.getUnderlyingElements(), view.getUnderlyingElements());

        @SuppressWarnings("unchecked")
        List<String> viewList = view;
        a9 other = new a9(Arrays.asList("x", "y", "z"));
        // The same iterator and write checks run on the view and on the a9 list, so both must
        // behave alike.
        for (List<String> list : Arrays.asList(viewList, other)) {
            // An iterator that starts at index 1 returns "y" from next. After that, nextIndex is
            // 2, and previous returns "y" again.
            ListIterator<String> iterator = list.listIterator(1);
            assertEquals("y", iterator.next());
            assertEquals(2, iterator.nextIndex());
            assertEquals("y", iterator.previous());
            assertTrue(iterator.hasPrevious());
            expectUnsupported(() -> iterator.set("w"));
            expectUnsupported(() -> iterator.add("w"));
            Iterator<String> plain = list.iterator();
            assertEquals("x", plain.next());
            expectUnsupported(plain::remove);
            expectUnsupported(() -> list.add("w"));
        }
    }

    /**
     * Passes only when the change throws UnsupportedOperationException. If it returns normally,
     * the test fails with "changed a read-only list".
     */
    private static void expectUnsupported(Runnable change) {
        try {
            change.run();
            fail("changed a read-only list");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
