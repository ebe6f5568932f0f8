// Stands in for the ads SDK's response parse exception (not served).
package app.offline;

public final class ConfigParseException extends Exception {
    public ConfigParseException(Throwable cause) {
        super(cause);
    }
}
