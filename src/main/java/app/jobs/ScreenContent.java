/*
 * A composable content lambda that renders one of two screens, chosen by kind. It uses the
 * navigation controller, dispatcher and sheet state stored at construction.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import app.filters.CrashReportBuilder;
import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final int changed;
    public final Function1 dispatcher;
    public final androidx.navigation.NavController navController;
    public final androidx.compose.material3.SheetState source;

    public ScreenContent(androidx.navigation.NavController navController, DispatchLambda dispatchLambda, androidx.compose.material3.SheetState source, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.dispatcher = dispatchLambda;
        this.source = source;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {

        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        // Kind 0 draws FunctionalAreaSheet and any other kind draws
        // CrashReportBuilder.ScreenContent. The Integer argument read above is unboxed and
        // discarded.
        switch (i) {
            case 0:
                // The flags are the stored changed value with bit 1 set before Z.d_2.N. For
                // example, 2 becomes 3.
                AllJobsScreenKt.FunctionalAreaSheet(this.navController, (DispatchLambda) this.dispatcher, this.source, composer, Z.d_2.N(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CrashReportBuilder.ScreenContent(this.navController, (DispatchLambda) this.dispatcher, this.source, composer, Z.d_2.N(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
