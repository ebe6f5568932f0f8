// Stands in for protobuf-lite's MapFieldSchemaLite (package-private in protobuf-javalite).
package app.datasearch;

public class MessageSchemaBase {
}
