// Stands in for protobuf-lite's WireFormat.JavaType: the Java kind of value a field holds (order as in protobuf).
package app.datasearch;

public enum JavaType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
