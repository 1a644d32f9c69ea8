/*
 * Defers drawing a list section until a Composer arrives. Invoked with a Composer and a boxed
 * Integer, it calls GuidancePointerList for mode 0 and MidContentList for any other mode, passing
 * the stored list and flags from $$changed, and returns Unit.
 */
package app.assessment;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.assessment.ui.AssessmentScreensKt;
import app.assessment.ui.AssessmentDetailsPageKt;

public final class ListContent implements Function2 {
    public final int $$changed;
    public final int mode;
    public final ArrayList reationshipPairList;

    /**
     * Arguments arrive as the list, then $$changed, then mode, which is not the field order.
     */
    public ListContent(ArrayList arrayList, int i, int i2) {
        this.mode = i2;
        this.reationshipPairList = arrayList;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set before Z.d_2.N, so 2 becomes 3.
                AssessmentScreensKt.GuidancePointerList(this.reationshipPairList, composer, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AssessmentDetailsPageKt.MidContentList(this.reationshipPairList, composer2, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
