// Stands in for a registrar component built from a Firestore query, its transport and the Firestore instance.
package store;

public final class StoreHandle {
    public final Object query;
    public final transport.TransportProvider transport;
    public final Object firestore;

    public StoreHandle(Object query, transport.TransportProvider transport, Object firestore) {
        this.query = query;
        this.transport = transport;
        this.firestore = firestore;
    }
}
