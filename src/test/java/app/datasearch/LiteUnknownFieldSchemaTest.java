/*
 * Checks that merging two unknown-field sets keeps every tag and value, with the target's entries
 * first and the source's after them, and that the target keeps its own length.
 */
package app.datasearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LiteUnknownFieldSchemaTest {

    @Test
    public void mergeKeepsTheUnknownFieldsOfBothSets() {
        UnknownFieldSet target = new UnknownFieldSet(new int[]{8}, new Object[]{1L});
        UnknownFieldSet source = new UnknownFieldSet(new int[]{16, 26}, new Object[]{2L, "linen"});
        // The source has to differ from EMPTY, so that the merge has real entries to add.
        assertNotEquals(UnknownFieldSet.EMPTY, source);

        UnknownFieldSet merged = (UnknownFieldSet) new LiteUnknownFieldSchema().merge(target, source);

        // Target tag 8 comes before the source tags 16 and 26, and the values follow the same
        // order.
        assertArrayEquals(new int[]{8, 16, 26}, merged.tags);
        assertArrayEquals(new Object[]{1L, 2L, "linen"}, merged.values);
        assertEquals(new UnknownFieldSet(new int[]{8, 16, 26}, new Object[]{1L, 2L, "linen"}), merged);
        // After the merge the target still has one tag, so merge returns a separate set instead of
        // growing the target.
        assertEquals(1, target.tags.length);
    }
}
