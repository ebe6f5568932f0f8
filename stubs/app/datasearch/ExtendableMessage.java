// Stands in for protobuf-lite's GeneratedMessageLite.ExtendableMessage: a message that carries its extensions.
package app.datasearch;

public abstract class ExtendableMessage extends GeneratedLiteMessage {
    public FieldSet extensions = new FieldSet();
}
