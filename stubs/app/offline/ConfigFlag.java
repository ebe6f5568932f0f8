// Stands in for an ads phenotype flag (not served): the value in force, its default until set.
package app.offline;

public final class ConfigFlag {
    public final String key;
    public volatile Object value;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public Object get() {
        return value;
    }
}
