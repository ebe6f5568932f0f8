// Stands in for Guava's Splitter.SplittingIterator (private there): the parts of a text between the separator the
// strategy holds as its payload.
package app.offline;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.text.TextSplitter;

public final class SplitIterator implements Iterator<Object> {
    private final String separator;
    private final CharSequence text;
    private int start;
    private boolean done;

    /**
     * Ignores the splitter, so unlike Guava it never trims parts, omits empty ones or applies a
     * limit.
     */
    public SplitIterator(OfflinePingHelper strategy, TextSplitter splitter, CharSequence text) {
        this.separator = String.valueOf(strategy.payload);
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        String rest = text.toString();
        int end = separator.isEmpty() ? -1 : rest.indexOf(separator, start);
        if (end < 0) {
            done = true;
            return rest.substring(start);
        }
        String part = rest.substring(start, end);
        start = end + separator.length();
        return part;
    }
}
