package app.home;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both ids behave the same. The Boolean argument is unboxed and ignored, then refresh() is called on
 * f$0. A null or non-Boolean argument throws before e() runs.
 */
public final /* synthetic */ class DismissCallback implements Function1 {
    public final int $r8$classId;
    public final /* synthetic */ LazyPagingItems f$0;

    public /* synthetic */ DismissCallback(LazyPagingItems callback, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.f$0.refresh();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.f$0.refresh();
                return Unit.INSTANCE;
        }
    }
}
