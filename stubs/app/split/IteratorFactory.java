// Stands in for Guava's Splitter.Strategy (private there): the parts of a text for a splitter.
package app.split;

import java.util.Iterator;

import app.text.TextSplitter;

public interface IteratorFactory {
    Iterator<Object> createIterator(TextSplitter splitter, CharSequence text);
}
