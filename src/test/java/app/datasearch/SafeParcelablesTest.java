/*
 * Writes several Parcelable classes to an Android Parcel and reads them back through their
 * CREATOR, under Robolectric. Each test builds a value, runs it through roundTrip and compares
 * fields, equals and hashCode with the original.
 */
package app.datasearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.setid.LabelCountPair;
import app.setid.StringPair;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelablesTest {

    /**
     * Writes the value, rewinds the parcel, and rebuilds the value with the creator. The finally
     * block recycles the parcel even when reading throws.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the data position at the end. Without this rewind, the creator would
            // read from there and not from the first field.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void setIdPairsReadBackTheirFields() {
        // Writing null as the second string checks that null comes back as null, not as an empty
        // string.
        StringPair pair = roundTrip(new StringPair("id", null), StringPair.CREATOR);
        assertEquals("id", pair.first);
        assertNull(pair.second);

        LabelCountPair count = roundTrip(new LabelCountPair("views", 12), LabelCountPair.CREATOR);
        assertEquals("views", count.label);
        assertEquals(12, count.count);
    }

    @Test
    public void documentSectionReadsBackEqual() {
        // The section mixes strings, booleans, an int, an array of properties and a metadata
        // object, so that a single round trip covers each kind of field.
        DocumentSection section = new DocumentSection("title", "Title", true, 3, false, "text",
                new DocumentProperty[]{new DocumentProperty("a"), new DocumentProperty("b")},
                "source", new DocumentMetadata("meta"));

        DocumentSection back = roundTrip(section, DocumentSection.CREATOR);

        // Equal hash codes after the read are needed as well, because the object that comes back
        // is a new instance.
        assertEquals(section, back);
        assertEquals(section.hashCode(), back.hashCode());
    }

    @Test
    public void batchResponseReadsBackItsStatusResultsAndNames() {
        BatchResponse response = new BatchResponse(new Status(7, "late"),
                Arrays.asList(new SearchResultItem("one"), new SearchResultItem("two")), new String[]{"old"});

        BatchResponse back = roundTrip(response, BatchResponse.CREATOR);

        // The status is compared by its own equals, the results as lists element by element, and
        // the names with assertArrayEquals because arrays do not compare by content.
        assertEquals(response.getStatus(), back.getStatus());
        assertEquals(response.results, back.results);
        assertArrayEquals(response.deprecatedNames, back.deprecatedNames);
    }
}
