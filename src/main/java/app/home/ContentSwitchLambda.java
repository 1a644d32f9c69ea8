/*
 * Replays one of two section composables with a stored nav controller, list and tab-type string
 * when Compose invokes it with a composer and flags. The id fixed at construction selects the
 * target: 0 calls HomeBlogsKt.showBlogSection and any other value calls TestimonialsSection, each
 * with the same three stored arguments.
 */
package app.home;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import Z.d_2;

public final /* synthetic */ class ContentSwitchLambda implements Function2 {
    public final int $r8$classId;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ String $homeTabType;
    public final NavController f$0;
    public final List f$1;

    public /* synthetic */ ContentSwitchLambda(NavController navController, List list, String str, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = navController;
        this.f$1 = list;
        this.$homeTabType = str;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed only for the cast check, so a non-Integer
                // throws; the stored $changed with bit 1 set goes through d_2.N and is passed as
                // the flag argument instead.
                HomeBlogsKt.showBlogSection(this.f$0, this.f$1, this.$homeTabType, composer, d_2.N(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                TestimonialsKtKt.TestimonialsSection(this.f$0, this.f$1, this.$homeTabType, composer, d_2.N(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
