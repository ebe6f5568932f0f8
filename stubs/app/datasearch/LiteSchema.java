// Stands in for protobuf-lite's ExtensionSchema (package-private in protobuf-javalite).
package app.datasearch;

public abstract class LiteSchema<T extends FieldDescriptor<T>> {
    public abstract boolean hasExtensions(MessageSchemaProvider message);

    public abstract FieldSet<T> getExtensions(Object message);

    public abstract void handleExtensions(Object message);
}
