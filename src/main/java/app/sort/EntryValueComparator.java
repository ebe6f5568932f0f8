/*
 * Sorts map entries in descending order of their value, parsed as an int from its string form.
 */
package app.sort;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator
        implements Comparator {

    // orders entries by their integer value, largest first
    @Override
    public final int compare(Object textA, Object textB) {

        Map.Entry<?, ?> entryA = (Map.Entry<?, ?>) textA;
        Map.Entry<?, ?> entryB = (Map.Entry<?, ?>) textB;

        // A non-numeric or null value throws NumberFormatException; for entries with values 3 and
        // 7, Integer.compare(7, 3) returns 1, which puts 7 first.
        int valueB = Integer.parseInt(String.valueOf(entryB.getValue()));
        int valueA = Integer.parseInt(String.valueOf(entryA.getValue()));

        return Integer.compare(valueB, valueA);
    }

}
