/*
 * Function2 that calls AppUtils.SelectableList again with the values captured at construction. It
 * takes the Composer from its first argument and ignores the second.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.callbacks.AppUtils;
import app.jobs.ScreenEventHandler;

public final class ListItemContent implements Function2 {

    public final int OneToManyFlow;
    public final List cleanup;
    public final String insert;
    public final float size;
    public final androidx.compose.ui.text.TextStyle main;
    public final Function0 onBackPressed;
    public final Function1 onChange;
    public final int read;

    /**
     * The ScreenEventHandler is stored as Function1 in onChange and cast back on each invoke, and
     * i2 is kept as read for the flags word.
     */
    public ListItemContent(int i, List list, String str, float f, androidx.compose.ui.text.TextStyle textStyle, Function0 function0, ScreenEventHandler screenEventHandler, int i2) {
        this.OneToManyFlow = i;
        this.cleanup = list;
        this.insert = str;
        this.size = f;
        this.main = textStyle;
        this.onBackPressed = function0;
        this.onChange = screenEventHandler;
        this.read = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // read | 1 sets the lowest bit before Z.d_2.N, so 8 becomes 9. The argument order follows
        // SelectableList's parameters and must stay aligned with them.
        AppUtils.SelectableList(this.OneToManyFlow, this.cleanup, this.insert, this.size, this.main, this.onBackPressed, (ScreenEventHandler) this.onChange, composer, Z.d_2.N(this.read | 1));
        return unit;
    }
}
