/*
 * Compose restart lambda that stores every argument of one of two application-step screens and,
 * when invoked with a Composer, calls that screen again with the same values. The id field picks
 * the target: 0 calls EducationScreens.educationScreen, and anything else calls
 * JobApplyScreens.JobApplyContent, with both receiving identical argument lists. The integer
 * second argument is read and ignored, and both branches return Unit.INSTANCE.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;
import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JobApplyContentLambda implements Function2 {
    /**
     * Changed-flag words captured from the original call; each invocation recomputes them through
     * updateChangedFlags instead of passing them raw.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final NavController navController;
    public final String jobId;
    public final String jobTitle;
    public final String companyName;
    public final JobDetailResponseModel.JobFlow jobFlow;
    public final int currentStep;
    public final int totalSteps;
    public final CareerProProfileResponse profile;
    public final Integer savedStep;
    public final JobDraftResponse jobDraft;
    public final boolean isEdit;
    public final JobApplySubmitObject submitObject;
    /**
     * Declared as Function1 but assigned only from the DispatchLambda constructor parameter, so
     * the casts back to DispatchLambda in invoke cannot fail.
     */
    public final Function1 onAction;
    /**
     * Selects the screen to call; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int id;

    public JobApplyContentLambda(NavController navController, String jobId, String jobTitle, String companyName, JobDetailResponseModel.JobFlow jobFlow, int currentStep, int totalSteps, CareerProProfileResponse profile, Integer savedStep, JobDraftResponse jobDraft, boolean isEdit, JobApplySubmitObject submitObject, DispatchLambda onAction, int changedFlags, int changedFlags2, int id) {
        this.id = id;
        this.navController = navController;
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.companyName = companyName;
        this.jobFlow = jobFlow;
        this.currentStep = currentStep;
        this.totalSteps = totalSteps;
        this.profile = profile;
        this.savedStep = savedStep;
        this.jobDraft = jobDraft;
        this.isEdit = isEdit;
        this.submitObject = submitObject;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The first flag word gets its lowest bit set before conversion, while the second
                // is converted unchanged.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = this.jobId;
                String str2 = this.jobTitle;
                String str3 = this.companyName;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Arguments are forwarded in constructor order, with the composer and the two
                // converted flag words last.
                EducationScreens.educationScreen(this.navController, str, str2, str3, this.jobFlow, this.currentStep, this.totalSteps, this.profile, this.savedStep, this.jobDraft, this.isEdit, this.submitObject, (DispatchLambda) this.onAction, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str4 = this.jobId;
                String str5 = this.jobTitle;
                String str6 = this.companyName;
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Same forwarding as the education branch, but targeting JobApplyContent.
                JobApplyScreens.JobApplyContent(this.navController, str4, str5, str6, this.jobFlow, this.currentStep, this.totalSteps, this.profile, this.savedStep, this.jobDraft, this.isEdit, this.submitObject, (DispatchLambda) this.onAction, composer, iUpdateChangedFlags3, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
