/*
 * Holds the arguments for one of two screen composables and replays them when Compose invokes it
 * with a composer. The constructor used picks the branch: the CourseSearchModel constructor sets
 * id 0 and routes to UiUtils.CourseSectionScreen, and the DispatchLambda constructor sets id 1 and
 * routes to AllJobsScreen. f$0 and f$1 hold different types per constructor, so the casts in
 * invoke hold only for the id that constructor set.
 */
package app.home;

import androidx.compose.runtime.Composer;

import app.ui.DispatchLambda;
import app.ui3.UiUtils;
import app.jobs.AllJobsScreenKt;
import com.dorreren.usermanagement.data.model.CourseSearchModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import Z.d_2;

public final /* synthetic */ class CourseSearchLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    public final int $r8$classId;
    public final /* synthetic */ boolean $searchExpanded;
    public final /* synthetic */ boolean $searchSelected;
    public final /* synthetic */ Function1 f$0;
    /**
     * Holds a CourseSearchModel for id 0 and a Function0 for id 1.
     */
    public final Object f$1;
    public final /* synthetic */ NavController f$2;
    public final /* synthetic */ String f$5;

    public /* synthetic */ CourseSearchLambda(NavController navController, DispatchLambda dispatchLambda, String str, boolean z, boolean z2, int i, Function0 function0, int i2) {
        this.$r8$classId = 1;
        this.f$2 = navController;
        this.f$0 = dispatchLambda;
        this.f$5 = str;
        this.$searchSelected = z;
        this.$searchExpanded = z2;
        this.$changed = i;
        this.f$1 = function0;
        this.$changed1 = i2;
    }

    public /* synthetic */ CourseSearchLambda(NavController navController, CourseSearchModel courseSearchModel, String str, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.$r8$classId = 0;
        this.f$2 = navController;
        this.f$1 = courseSearchModel;
        this.f$5 = str;
        this.$searchSelected = z;
        this.$searchExpanded = z2;
        this.f$0 = function1;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // Here $changed, with bit 1 set and run through d_2.N, is the flag argument and
                // $changed1 is passed as given.
                UiUtils.CourseSectionScreen(this.f$2, (CourseSearchModel) this.f$1, this.f$5, this.$searchSelected, this.$searchExpanded, this.f$0, composer, d_2.N(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The roles of the two ints swap in this branch: $changed goes as a plain
                // argument, and $changed1 with bit 1 set, run through d_2.N, is the flag argument.
                AllJobsScreenKt.AllJobsScreen(this.f$2, (DispatchLambda) this.f$0, this.f$5, this.$searchSelected, this.$searchExpanded, this.$changed, (Function0) this.f$1, composer, d_2.N(this.$changed1 | 1));
                return Unit.INSTANCE;
        }
    }
}
