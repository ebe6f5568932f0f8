// Stands in for an ads SDK value mapper (not served).
package app.ads;

public interface Mapper {
    Object map(Object value);
}
