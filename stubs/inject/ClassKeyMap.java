// Stand-in for Dagger's LazyClassKeyMap: a map keyed by class names.
package inject;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Keyed by class names; Dagger's LazyClassKeyMap is keyed by Class objects.
 */
public final class ClassKeyMap extends AbstractMap<String, Object> {
    private final Map<String, Object> delegate;

    public ClassKeyMap(int kind, Map<String, Object> delegate) {
        this.delegate = delegate;
    }

    public boolean containsClass(Class<?> type) {
        return delegate.containsKey(type.getName());
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return delegate.entrySet();
    }
}
