package protobuf;

/**
 * Thrown when attempting to build a protocol message that is missing required fields.
 */
public class UninitializedMessageException extends RuntimeException {
  public UninitializedMessageException(int numFields) {
    // Any count other than 3 gives the generic lite-runtime message. Exactly 3 leaves the message
    // null.
    super(numFields != 3
        ? "Message was missing required fields.  (Lite runtime could not determine which fields were missing)."
        : null);
  }

  public UninitializedMessageException(String message) {
    super(message);
  }

  public UninitializedMessageException(Throwable cause) {
    super(cause);
  }
}
