/*
 * Predicate that accepts any non-null object and rejects null, delegating to Objects.nonNull.
 */
package predicate;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate<Object> {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return Objects.nonNull(obj);
    }
}
