// Stands in for the ads phenotype flag set (not served): CURRENT holds the set in force; flagValue is its value.
package app.config;

public final class ConfigFlags {
    public static final Current CURRENT = new Current(new ConfigFlags(Boolean.FALSE));

    public final Object value;

    public ConfigFlags(Object value) {
        this.value = value;
    }

    public Object flagValue() {
        return value;
    }

    public static final class Current {
        public volatile ConfigFlags flags;

        public Current(ConfigFlags flags) {
            this.flags = flags;
        }

        public ConfigFlags getValue() {
            return flags;
        }
    }
}
