// Stands in for Guava's Splitter as the split strategies see it; nothing is called on it.
package app.text;

public final class TextSplitter {
}
