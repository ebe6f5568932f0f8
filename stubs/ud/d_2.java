// Stands in for Remote Config's ConfigContainer: the values and when they were fetched.
package ud;

import java.util.Map;

public final class d_2 {
    public final Map<String, String> configs;
    public final long fetchTimeMillis;

    public d_2(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
