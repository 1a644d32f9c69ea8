package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final int kind;
    public final Z.b0_2 firstState;
    public final Z.b0_2 secondState;

    public StateUpdater(Z.b0_2 firstState, Z.b0_2 secondState, int i) {
        this.kind = i;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object value) {

        // Kind 0 expects an f1.e_2 value and any other kind a String. A wrong type throws
        // ClassCastException before any state is written.
        switch (this.kind) {
            case 0: {
                Boolean flag = (Boolean) obj;
                // Unboxing throws NullPointerException on a null flag, so neither state is
                // updated.
                flag.booleanValue();
                float f = ((f1.e_2) value).d;
                this.firstState.setValue(flag);

                // Stores a new f1.e_2 built from the same d, not the passed object itself.
                this.secondState.setValue(new f1.e_2(f));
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
