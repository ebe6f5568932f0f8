/*
 * Holds the lite extension schema and a full-runtime one built by reflection. If that class cannot
 * be loaded or built, the exception is swallowed and EXTENSION_SCHEMA stays null.
 */
package app.datasearch;

public final class ExtensionSchemas {
  public static final LiteSchema<?> LITE_EXTENSION_SCHEMA = new LiteExtensionSchema();
  public static final LiteSchema<?> EXTENSION_SCHEMA = loadSchemaForFullRuntime();

  private static LiteSchema<?> loadSchemaForFullRuntime() {
    LiteSchema extensionSchema = null;
    try {
      extensionSchema = (LiteSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull")
          .getDeclaredConstructor().newInstance();
    } catch (Exception ignore) {
    }
    return extensionSchema;
  }
}
