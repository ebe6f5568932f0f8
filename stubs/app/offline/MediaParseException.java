// Stands in for ExoPlayer's ParserException (not served): media that is malformed or not supported.
package app.offline;

public final class MediaParseException extends Exception {
    public final boolean contentIsMalformed;

    private MediaParseException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static MediaParseException createMalformed(String message, Throwable cause) {
        return new MediaParseException(message, cause, true);
    }

    public static MediaParseException createUnsupported(String message) {
        return new MediaParseException(message, null, false);
    }
}
