package app.datasearch;

/**
 * Reports a message's default instance, its version and whether it is proto3.
 */
public interface MessageInfo {

    MessageSchemaProvider getDefaultInstance();

    int getVersion();

    boolean isProto3();
}
