package app.jobs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterRowContent implements Function2 {
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final int index;
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final String suffix;
    public final androidx.compose.runtime.MutableState stateC;

    public FilterRowContent(int index, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC,
                            String label, String hint, String suffix, boolean enabled) {
        this.stateA = stateA;
        this.stateB = stateB;
        this.index = index;
        this.enabled = enabled;
        this.label = label;
        this.hint = hint;
        this.suffix = suffix;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {

        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Only the bits masked by 11 are tested. When they equal 2 and the composer is skipping,
        // skipToGroupEnd() is called and nothing is emitted.
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Height is 110 plus stateB's value while stateA is true, and 110 otherwise; with 40
            // it is 150. stateA must hold a Boolean and stateB a Dp.
            Modifier modifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f),
                    ((Boolean) this.stateA.getValue()).booleanValue() ? ((androidx.compose.ui.unit.Dp) this.stateB.getValue()).getValue() + 110 : 110
                ),
                s0.v_2.e,
                s0.N_2.a
            );
            // JobDetailContentLambda takes stateC before stateA and stateB, unlike this
            // constructor. Keep that order when editing either.
            D.e_2.a(modifier, null, false, h0.c_2.c(1311123575, new JobDetailContentLambda(this.index, this.stateC, this.stateA, this.stateB, this.label, this.hint, this.suffix, this.enabled), composer), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
