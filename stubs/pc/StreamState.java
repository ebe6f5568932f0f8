// Stands in for Firestore's AbstractStream.State.
package pc;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
