/*
 * A shared no-op Function0 whose invoke does nothing and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
