package app.datasearch;

/**
 * Reports that a message has extensions exactly when it is an ExtendableMessage. The other two
 * methods cast their argument to ExtendableMessage first, so any other object fails there with
 * ClassCastException.
 */
public final class LiteExtensionSchema extends LiteSchema {

  @Override
  public final boolean hasExtensions(MessageSchemaProvider messageLite) {
    return messageLite instanceof ExtendableMessage;
  }

  @Override
  public final FieldSet getExtensions(Object obj) {
    FieldSet fieldSet = ((ExtendableMessage) obj).extensions;
    // Always ends in a NullPointerException.
    throw null;
  }

  @Override
  public final void handleExtensions(Object obj) {
    FieldSet fieldSet = ((ExtendableMessage) obj).extensions;
    // Always ends in a NullPointerException.
    throw null;
  }
}
