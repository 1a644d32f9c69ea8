// Stand-in for the map Dagger's MapBuilder builds (an unmodifiable map of the entries put).
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class FetchSessionLambda extends AbstractMap<String, Object> {
    private final Map<String, Object> entries;

    public FetchSessionLambda(Map<String, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return entries.entrySet();
    }
}
