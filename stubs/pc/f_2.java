// Stands in for Firestore's ConnectivityMonitor; a_2 = NetworkStatus.
package pc;

public interface f_2 {
    enum a_2 {
        REACHABLE, UNREACHABLE
    }
}
