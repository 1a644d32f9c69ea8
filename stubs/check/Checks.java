// Adapter: Dagger's dagger.internal.Preconditions.checkNotNullFromProvides.
package check;

public final class Checks {
    private Checks() {
    }

    public static <T> T requireNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
