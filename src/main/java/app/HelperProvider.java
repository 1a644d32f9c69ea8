/*
 * A ValueProvider whose get returns a new LifecycleHolder on every call; ScopeComponent wraps it.
 */
package app;

import component.LifecycleHolder;

import Pb.ValueProvider;

public final class HelperProvider implements ValueProvider {
    @Override // Pb.ValueProvider
    public final Object get() {
        return new LifecycleHolder();
    }
}
