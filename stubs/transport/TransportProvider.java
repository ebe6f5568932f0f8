// Stands in for a registrar's transport component (type only).
package transport;

public final class TransportProvider {
}
