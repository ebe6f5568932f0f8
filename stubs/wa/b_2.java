// Stands in for Firebase A/B Testing's AbtExperimentInfo: b() = its string map, c(map) = validate, a(map) = fromMap.
package wa;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private static final List<String> REQUIRED_KEYS = Arrays.asList("experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId");

    public final String experimentId;
    public final String variantId;
    public final String triggerEventName;
    public final Date experimentStartTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public b_2(String experimentId, String variantId, String triggerEventName, Date experimentStartTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEventName = triggerEventName;
        this.experimentStartTime = experimentStartTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public Map<String, String> b() {
        Map<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEventName);
        map.put("experimentStartTime", String.valueOf(experimentStartTime.getTime()));
        map.put("triggerTimeoutMillis", String.valueOf(triggerTimeoutMillis));
        map.put("timeToLiveMillis", String.valueOf(timeToLiveMillis));
        return map;
    }

    public static void c(Map<String, String> map) throws a_2 {
        for (String key : REQUIRED_KEYS) {
            if (!map.containsKey(key)) {
                // Throws at the first missing key and names only that key, whereas
                // AbtExperimentInfo collects every missing key and lists them all in one message.
                throw new a_2("The following keys are missing from the experiment info map: " + key);
            }
        }
    }

    public static b_2 a(Map<String, String> map) throws a_2 {
        c(map);
        try {
            return new b_2(map.get("experimentId"), map.get("variantId"), map.getOrDefault("triggerEvent", ""),
                    new Date(Long.parseLong(map.get("experimentStartTime"))),
                    Long.parseLong(map.get("triggerTimeoutMillis")), Long.parseLong(map.get("timeToLiveMillis")));
        } catch (NumberFormatException e) {
            throw new a_2("Could not process experiment: one of the durations could not be converted into a long.");
        }
    }
}
