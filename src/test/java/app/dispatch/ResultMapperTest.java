/*
 * Checks that the long mappers read the first column of a cursor with one row, holding 42.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultMapperTest {

    @Test
    public void longMappersReadTheFirstColumnOfACursor() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        cursor.addRow(new Object[]{42L});

        assertEquals(42L, ResultMapper.NULLABLE_LONG.map(cursor));
        assertEquals(42L, ResultMapper.LONG_VALUE.map(cursor));
        // The same cursor now gives null from NULLABLE_LONG, so the result depends on where the
        // earlier calls left the cursor.
        assertNull(ResultMapper.NULLABLE_LONG.map(cursor));
    }
}
