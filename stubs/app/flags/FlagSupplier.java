// Stands in for the ads phenotype flag supplier (not served).
package app.flags;

public interface FlagSupplier {
    Object getValue();
}
