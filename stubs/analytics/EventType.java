// Stands in for FIAM's EventType proto enum (its constants are tc.j_2 instances, the obfuscated name).
package analytics;

import tc.j_2;

public class EventType {
    /**
     * Only impression and click exist here. FIAM's EventType also has unknown and dismiss values.
     */
    public static final j_2 IMPRESSION_EVENT_TYPE = new j_2("IMPRESSION_EVENT_TYPE", 1);
    public static final j_2 CLICK_EVENT_TYPE = new j_2("CLICK_EVENT_TYPE", 2);

    public final String name;
    public final int number;

    protected EventType(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String toString() {
        return name;
    }
}
