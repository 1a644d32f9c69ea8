/*
 * Zero-argument callback that writes a shared Boolean MutableState and returns Unit: index 0
 * always sets the state to false, while any other index flips its current value.
 */
package onboarding;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateToggle implements Function0 {
    public final int index;
    public final MutableState state;

    public BooleanStateToggle(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                // The state must hold a non-null Boolean here; a null fails on unboxing and
                // another type fails the cast.
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                return Unit.INSTANCE;
        }
    }
}
