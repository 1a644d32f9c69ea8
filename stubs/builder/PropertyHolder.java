// Stand-in for Dagger's MapBuilder: entries in insertion order, built into an unmodifiable map.
package builder;

import collect.FetchSessionLambda;

import java.util.LinkedHashMap;

public final class PropertyHolder {
    private final LinkedHashMap<String, Object> entries;

    public PropertyHolder(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }

    public PropertyHolder put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    public FetchSessionLambda build() {
        return new FetchSessionLambda(entries);
    }
}
