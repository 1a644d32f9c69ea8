/*
 * Maps an integer id to one parameterless composable and calls it when Compose invokes this
 * two-argument function with a Composer and an int. The constructor stores the changed flags and
 * the id, and invoke switches on the id. Each branch ORs the stored flags with 1 and passes the
 * result through Z.d_2.N as the callee's last argument. The int argument is unboxed and then
 * discarded, so only the stored flags reach the callee. Ids 8 and 15 both call
 * RecentActivityKt.ShimmerPlaceholder.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;

import app.counselling.ui.EmptyStateContentKt;
import app.crash.PlaceholderNamesKt;
import app.home.HomeScreenContentKt;
import app.home.HomeScreenKtKt;
import app.jobs.FeedItemNamesKt;
import app.jobs.SkillsScreens;
import app.mainscreen.HomeComposablesKt;
import app.payment.RecentActivityKt;
import app.payment.RecentActivityScreenKt;
import app.screens2.AppScreens;
import app.ui4.LoadingIndicatorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 15 each pick a named case, and every other value,
     * including negatives, falls to the default.
     */
    public final int $r8$classId;
    /**
     * Changed flags for the callee. Bit 0 is forced on in every branch before Z.d_2.N, so a stored
     * 0 becomes 1 and a stored 6 becomes 7.
     */
    public final int $$changed;

    /**
     * Arguments come flags first and id second, the reverse of the field order. For example, new
     * ComposableRouter(0, 3) routes to NoDataMessage with flags 0.
     */
    public ComposableRouter(int i, int i2) {
        this.$r8$classId = i2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CourseDetailScreenKt.showCoursePreview(composer, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreenContentKt.EmptyStateMessage(composer2, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreenContentKt.ShimmerLoading(composer3, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreenContentKt.NoDataMessage(composer4, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreenKtKt.LoadingShimmer(composer5, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, LoadingIndicator takes an extra leading null and a
                // trailing 1 besides the composer and flags.
                LoadingIndicatorKt.LoadingIndicator(null, composer6, Z.d_2.N(this.$$changed | 1), 1);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                AppScreens.ShimmerPlaceholder(composer7, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                EmptyStateContentKt.EmptyStateContent(composer8, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                RecentActivityKt.ShimmerPlaceholder(composer9, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                FeedItemNamesKt.ShimmerLoading(composer10, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                PlaceholderNamesKt.Placeholder(composer11, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                SkillsScreens.INSTANCE.LoadingPlaceholder(composer12, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeComposablesKt.LoadingIndicator(composer13, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeComposablesKt.HomeScreenContent(composer14, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeComposablesKt.UpcomingWebinarCard(composer15, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                RecentActivityKt.ShimmerPlaceholder(composer16, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            // Reached for id 16 and for any id not matched above.
            default:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                RecentActivityScreenKt.RecentActivityPlaceholder(composer17, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
