// Stands in for the ads SDK's result type (not served); only cast to.
package app.offline;

public final class AdResult {
}
