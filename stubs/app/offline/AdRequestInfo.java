// Stands in for the ads SDK's request info (not served); only passed through.
package app.offline;

public final class AdRequestInfo {
}
