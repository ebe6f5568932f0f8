// Stands in for FIAM's EventType under its obfuscated name (constants in analytics.EventType).
package tc;

import analytics.EventType;

public final class j_2 extends EventType {
    public j_2(String name, int number) {
        super(name, number);
    }
}
