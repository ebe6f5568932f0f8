// Stands in for Firestore's AbstractStream under another name (members in pc.StreamConnection).
package app.net;

public class StreamConnection extends pc.StreamConnection {
    public StreamConnection(Object timerId) {
        super(timerId);
    }
}
