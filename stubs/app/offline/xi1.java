// Stands in for the GASS clearcut logger (not served): b tells whether logging is on, a builds and sends one event.
package app.offline;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class xi1 {
    public final boolean b;
    public final Event a = new Event();

    public xi1(boolean enabled) {
        this.b = enabled;
    }

    // j0 sets the payload, L the event code, E the flow code, d0 the experiment ids; d sends the event.
    public static class Event {
        public byte[] payload;
        public int eventCode;
        public int flowCode;
        public Object experimentIds;
        public final List<Event> sent = new ArrayList<>();

        public Event j0(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public Event L(int eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        public Event E(int flowCode) {
            this.flowCode = flowCode;
            return this;
        }

        public Event d0(Object experimentIds) {
            this.experimentIds = experimentIds;
            return this;
        }

        public void d() throws RemoteException {
            Event copy = new Event();
            copy.payload = payload;
            copy.eventCode = eventCode;
            copy.flowCode = flowCode;
            copy.experimentIds = experimentIds;
            sent.add(copy);
        }
    }
}
