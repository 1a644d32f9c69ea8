/*
 * A composable content lambda that renders one of three sheets, chosen by kind, using the
 * dispatcher and sheet state stored at construction. The Integer argument is unboxed and ignored.
 * The flags passed on come from the stored changed value instead.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import app.filters.CrashReportBuilder;
import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterScreenContent2 implements Function2 {
    public final int kind;
    public final int changed;
    /**
     * This is typed as Function1 but the constructor only accepts a DispatchLambda, so the casts
     * in invoke hold.
     */
    public final Function1 onAction;
    public final androidx.compose.material3.SheetState source;

    public FilterScreenContent2(DispatchLambda dispatchLambda, androidx.compose.material3.SheetState source, int changed, int kind) {
        this.kind = kind;
        this.onAction = dispatchLambda;
        this.source = source;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {

        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        // Kind 0 draws SortSheet, kind 1 draws FilterSheet and any other kind draws
        // CrashReportBuilder.FilterContent.
        switch (i) {
            case 0:
                // Bit 1 is set on changed before it goes through Z.d_2.N. For example, 4 becomes
                // 5.
                AllJobsScreenKt.SortSheet((DispatchLambda) this.onAction, this.source, composer, Z.d_2.N(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                AllJobsScreenKt.FilterSheet((DispatchLambda) this.onAction, this.source, composer, Z.d_2.N(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CrashReportBuilder.FilterContent((DispatchLambda) this.onAction, this.source, composer, Z.d_2.N(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
