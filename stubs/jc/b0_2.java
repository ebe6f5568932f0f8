// Stands in for Firestore's OnlineState (core.ConnectionState names the same values).
package jc;

public enum b0_2 {
    UNKNOWN, ONLINE, OFFLINE
}
