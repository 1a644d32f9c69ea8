// Adapter: Dagger's size check (dagger.internal.DaggerCollections.checkNonNegative).
package collect;

public final class LoadEvent {
    private LoadEvent() {
    }

    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
