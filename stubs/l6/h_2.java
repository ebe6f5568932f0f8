// Bridges datatransport's TransportScheduleCallback under its obfuscated name: e = onSchedule.
package l6;

import com.google.android.datatransport.TransportScheduleCallback;

public interface h_2 extends TransportScheduleCallback {
    void e(Exception error);

    @Override
    default void onSchedule(Exception error) {
        e(error);
    }
}
