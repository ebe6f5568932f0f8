// Stands in for a deferred component receiver: records what it was handed.
package cb;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<Object> received = new ArrayList<>();

    public void b(Object value) {
        received.add(value);
    }
}
