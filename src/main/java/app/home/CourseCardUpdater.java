/*
 * A Compose callback that takes a Composer and an Integer and calls WebPageScreen again with the
 * navigation controller, the two texts and the two flags captured at construction.
 */
package app.home;

import androidx.compose.runtime.Composer;

import app.counselling.ui.DialogEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CourseCardUpdater implements Function2 {
    public final androidx.navigation.NavController navController;
    public final String primaryText;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final String secondaryText;
    /**
     * Stored as given; invoke sets bit 0 of it before passing it on.
     */
    public final int changed;

    public CourseCardUpdater(androidx.navigation.NavController navController, String str, boolean z, boolean z2, String str2, int i) {
        this.navController = navController;
        this.primaryText = str;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.secondaryText = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and its value is otherwise unused; changed with bit 0
        // set goes through Z.d_2.N, so a stored 6 becomes 7 and a stored 7 stays 7.
        i = Z.d_2.N(this.changed | 1);
        app.counselling.ui.WebPageScreenKt.WebPageScreen(this.navController, this.primaryText, this.primaryFlag, this.secondaryFlag, this.secondaryText, composer, i);
        return Unit.INSTANCE;
    }
}
