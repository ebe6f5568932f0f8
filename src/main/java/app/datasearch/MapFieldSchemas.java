/*
 * Holds a lite map schema and a full-runtime one built by reflection. FULL_MAP_SCHEMA is null when
 * that class cannot be loaded or built.
 */
package app.datasearch;

public final class MapFieldSchemas {
  public static final MessageSchemaBase FULL_MAP_SCHEMA = loadSchemaForFullRuntime();
  public static final MessageSchemaBase LITE_MAP_SCHEMA = new MessageSchemaBase();

  private static MessageSchemaBase loadSchemaForFullRuntime() {
    try {
      return (MessageSchemaBase) Class.forName("com.google.protobuf.MapFieldSchemaFull")
          .getDeclaredConstructor().newInstance();
    } catch (Exception ignore) {
      return null;
    }
  }
}
