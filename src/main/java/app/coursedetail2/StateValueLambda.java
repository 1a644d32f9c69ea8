/*
 * Zero-argument callback that reads the captured MutableState's current value at invoke time and
 * passes it to the captured Function1. Both ids run the same code, so the id changes nothing about
 * the result.
 */
package app.coursedetail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueLambda implements Function0 {
    public final int $r8$classId;
    public final Function1 $onValue;
    public final androidx.compose.runtime.MutableState $state;

    /**
     * Arguments come as id, state, then callback, which differs from the field order.
     */
    public StateValueLambda(int i, androidx.compose.runtime.MutableState mutableState, Function1 function1) {
        this.$r8$classId = i;
        this.$onValue = function1;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$onValue.invoke(this.$state.getValue());
                return Unit.INSTANCE;
            default:
                this.$onValue.invoke(this.$state.getValue());
                return Unit.INSTANCE;
        }
    }
}
