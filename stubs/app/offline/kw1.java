// Stands in for protobuf-lite's message schema type (not served under this name); nothing is called on it.
package app.offline;

public interface kw1 {
}
