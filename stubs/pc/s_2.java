// Stands in for Firestore's RemoteStore: d = online state tracker (a = state), e = network enabled, f() = restart streams.
package pc;

import jc.b0_2;

public final class s_2 {
    public final Tracker d = new Tracker();
    public boolean e;
    public int restarts;

    public s_2(boolean networkEnabled) {
        this.e = networkEnabled;
    }

    public void f() {
        // Only counts the restart and resets the tracked state; no stream is stopped or started.
        restarts++;
        d.a = b0_2.UNKNOWN;
    }

    public static final class Tracker {
        public b0_2 a = b0_2.UNKNOWN;
    }
}
