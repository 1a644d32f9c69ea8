package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result callback ActionCallback hands to GetRecentActivities (kinds 0 and 6). The view model
 * already keeps the result in its own state, so the callback has nothing more to do: like the
 * `GetRecentActivities { }` the Kotlin callers send, it takes the result and returns.
 */
public final class SemanticsAction implements Function1 {
    public final int kind;

    public SemanticsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
