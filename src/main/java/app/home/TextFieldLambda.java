package app.home;

import androidx.compose.runtime.Composer;

import app.ui3.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import onboarding.PersonalDetailsScreenKt;
import androidx.navigation.NavController;
import Z.d_2;

/**
 * Forwards the nav controller and four strings in the same order. Id 0 goes to the home search screen (AlertDialogLibrary.WrapContent) and any
 * other id goes to PersonalDetailsScreen.
 */
public final /* synthetic */ class TextFieldLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final int $r8$classId;
    public final /* synthetic */ NavController f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;

    public /* synthetic */ TextFieldLambda(NavController navController, String str, String str2, String str3, String str4, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = navController;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = str4;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // $changed is passed on with its low bit set, so 0 becomes 1 before d_2.N.
                app.dialogs.AlertDialogLibrary.INSTANCE.WrapContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, d_2.N(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PersonalDetailsScreenKt.PersonalDetailsScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, d_2.N(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
