// Stands in for Firestore's OnlineState under a readable name (values of jc.b0_2).
package core;

import jc.b0_2;

public final class ConnectionState {
    public static final b0_2 UNKNOWN = b0_2.UNKNOWN;
    public static final b0_2 ONLINE = b0_2.ONLINE;
    public static final b0_2 OFFLINE = b0_2.OFFLINE;

    private ConnectionState() {
    }
}
