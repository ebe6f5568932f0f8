// Stands in for protobuf-lite's UnknownFieldSchema (package-private in protobuf-javalite).
package app.datasearch;

public abstract class LiteUnknownFieldSchemaBase {
    public abstract Object merge(Object target, Object source);

    public abstract void setFields(Object message, Object fields);

    public abstract Object getFields(Object message);

    public abstract void discardFields(Object message);
}
