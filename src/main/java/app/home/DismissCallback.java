package app.home;

import C3.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both ids behave the same. The Boolean argument is unboxed and ignored, then e() is called on
 * f$0. A null or non-Boolean argument throws before e() runs.
 */
public final /* synthetic */ class DismissCallback implements Function1 {
    public final int $r8$classId;
    public final /* synthetic */ c_2 f$0;

    public /* synthetic */ DismissCallback(c_2 callback, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.f$0.e();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.f$0.e();
                return Unit.INSTANCE;
        }
    }
}
