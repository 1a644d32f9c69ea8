/*
 * Wraps a one-argument callback so it can run as a no-argument action that always passes
 * Boolean.FALSE. Every case, including default, makes that same call, so the variant never changes
 * behaviour.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FalseInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;

    /**
     * The callback is stored as given. A null callback fails with NullPointerException only when
     * invoke runs, not here.
     */
    public FalseInvoker(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Function1 function1 = this.callback;
        switch (variant) {
            case 0:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
