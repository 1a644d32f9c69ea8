package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public StateUpdater(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int i) {
        this.kind = i;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object value) {

        // Kind 0 expects a Dp value and any other kind a String. A wrong type throws
        // ClassCastException before any state is written.
        switch (this.kind) {
            case 0: {
                Boolean flag = (Boolean) obj;
                // Unboxing throws NullPointerException on a null flag, so neither state is
                // updated.
                flag.booleanValue();
                float f = ((androidx.compose.ui.unit.Dp) value).getValue();
                this.firstState.setValue(flag);

                // Stores a new Dp built from the same value, not the passed object itself.
                this.secondState.setValue(f1.E_2Kt.box(f));
                return Unit.INSTANCE;
            }
            default: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                String str = (String) value;
                this.firstState.setValue(flag);

                this.secondState.setValue(str);
                return Unit.INSTANCE;
            }
        }
    }
}
