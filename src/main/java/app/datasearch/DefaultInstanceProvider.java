package app.datasearch;

public interface DefaultInstanceProvider {
  /**
   * Returns the message type's default instance.
   */
  MessageSchemaProvider getDefaultInstance();
}
