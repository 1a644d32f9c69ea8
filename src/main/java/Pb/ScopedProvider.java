/*
 * Wraps a ValueProvider so that its value is created once, on the first get, and the same object
 * is returned on every later call. wrapScoped returns an existing ScopedProvider unchanged, so a
 * provider is never wrapped twice. get uses double-checked locking on the volatile instance field,
 * and it drops the delegate once a value is stored.
 */
package Pb;

public final class ScopedProvider implements ValueProvider {
    /**
     * Sentinel compared by identity, so a null returned by the delegate is still cached as the
     * created value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object instance;

    public static ValueProvider wrapScoped(ValueProvider valueProvider) {
        if (valueProvider instanceof ScopedProvider) {
            return valueProvider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = valueProvider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    Object created = this.delegate.get();
                    Object current = this.instance;
                    // A delegate that calls back into this provider on the same thread re-enters
                    // the lock; a stored result different from this one is rejected, while the
                    // identical object is accepted.
                    if (current != uninitialized && current != created) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + created + ". This is likely due to a circular dependency.");
                    }
                    this.instance = created;
                    // Clearing the delegate means a second creation is impossible, and whatever
                    // the delegate referenced can be collected.
                    this.delegate = null;
                    result = created;
                }
            }
        }
        return result;
    }
}
