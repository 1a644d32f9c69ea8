/*
 * Function2 that takes a Composer and an int and re-invokes one of six screen composables chosen
 * by index. All six share one argument shape: a NavController, three strings and an action
 * callback. The constructor stores these values and the caller's index. invoke sets the lowest bit
 * of the stored flags, passes them through updateChangedFlags and forwards everything in the same
 * order; its int argument is read and ignored.
 */
package app.assessment;

import app.coursedetail2.CourseDetailScreensKt;
import app.ui.DispatchLambda;
import app.util.AppUtils;
import app.jobs.JobDetailScreensKt;
import app.support.AppHelpers;
import androidx.navigation.NavController;
import app.runtime.ComposerUtils;
import app.assessment.ui.AssessmentScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    public final int index;
    public final int changedFlags;
    /**
     * The constructor accepts only a DispatchLambda, so the casts back to DispatchLambda in invoke
     * succeed. Index 2 passes it on as a plain Function1.
     */
    public final Function1 onAction;
    /**
     * For index 0 this must be a NavHostController, because that branch casts it.
     */
    public final NavController navController;
    public final String title;
    public final String subtitle;
    public final String label;

    public ScreenContentComposable(NavController navController, String str, String str2, String str3, DispatchLambda dispatchLambda, int i9, int i10) {
        // index chooses the branch: 0 is the assessment nav host, 1 the indexing screen, 2 course
        // detail, 3 the job detail route, 4 the job detail screen, and anything else the
        // navigation screen.
        this.index = i10;
        this.navController = navController;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.onAction = dispatchLambda;
        this.changedFlags = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of the stored flags before the update. For example, stored
                // flags of 6 become 7.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                app.assessment.ui.AssessmentLandingKt.AssessmentNavHost((androidx.navigation.NavHostController) this.navController, this.title, this.subtitle, this.label, (DispatchLambda) this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                app.util.AppUtilsRest.showIndexingScreen(AppUtils.Companion, this.navController, this.title, this.subtitle, this.label, (DispatchLambda) this.onAction, composer2, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CourseDetailScreensKt.CourseDetailScreen(this.navController, this.title, this.subtitle, this.label, this.onAction, composer3, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                JobDetailScreensKt.JobDetailRoute(this.navController, this.title, this.subtitle, this.label, (DispatchLambda) this.onAction, composer4, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                JobDetailScreensKt.JobDetailScreen(this.navController, this.title, this.subtitle, this.label, (DispatchLambda) this.onAction, composer5, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Negative values and anything above 4 end up here.
                app.support.NavigationScreenKt.NavigationScreen(AppHelpers.Companion, this.navController, this.title, this.subtitle, this.label, (DispatchLambda) this.onAction, composer6, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
