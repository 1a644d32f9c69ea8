/*
 * Click handler that, for whichever of five view models caseIndex selects, first sets the
 * submitting state to false. It then sends that view model a draft event holding the application
 * id, job title, flowType, a non-null submit object and a JobActionResultHandler. The handler is
 * built from the callback, context, NavController, job title and referrer, plus a number from 1 to
 * 5 that rises with the case. Each branch casts sink to its own type, so the case and the view
 * model must agree.
 */
package app.jobapply;

import android.content.Context;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.jobs.JobActionResultHandler;
import app.ui.DispatchLambda;

public final class JobApplySubmitAction implements Function0 {
    /**
     * Mapping: 0 goes to JobFlowViewModel with DraftClicked3, 1 to EducationViewModel with
     * DraftClickedAction, 2 to ExperienceEditViewModel with DraftClickedEvent, 3 to
     * JobApplyViewModel2 with DraftClicked, and any other value to JobApplyViewModel4 with
     * DraftClicked2.
     */
    public final int caseIndex;
    public final String applicationId;
    public final Function1 callback;
    public final Context context;
    public final int flowType;
    public final androidx.navigation.NavController host;
    public final String jobTitle;
    public final JobApplySubmitObject submitObject;
    /**
     * Set to false at the start of every branch, before the event is dispatched.
     */
    public final androidx.compose.runtime.MutableState submitting;
    public final androidx.lifecycle.ViewModel sink;
    public final String referrer;

    /**
     * The state comes first and the case last; str3 is stored as referrer and i as flowType.
     */
    public JobApplySubmitAction(androidx.compose.runtime.MutableState mutableState, androidx.lifecycle.ViewModel b0_2Var, String str, String str2, int i, JobApplySubmitObject jobApplySubmitObject, DispatchLambda dispatchLambda, Context context, androidx.navigation.NavController navController, String str3, int i2) {
        this.caseIndex = i2;
        this.submitting = mutableState;
        this.sink = b0_2Var;
        this.applicationId = str;
        this.jobTitle = str2;
        this.flowType = i;
        this.submitObject = jobApplySubmitObject;
        this.callback = dispatchLambda;
        this.context = context;
        this.host = navController;
        this.referrer = str3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The state is cleared before dispatch, so it already reads false while the view
                // model handles the event.
                this.submitting.setValue(Boolean.FALSE);
                // A null submitObject is replaced by a new empty JobApplySubmitObject in this
                // local only, so each invoke builds its own fresh one.
                JobApplySubmitObject jobApplySubmitObject = this.submitObject;
                if (jobApplySubmitObject == null) {
                    jobApplySubmitObject = new JobApplySubmitObject();
                }
                ((JobFlowViewModel) this.sink).handleEvent(new DraftClicked3(this.applicationId, this.jobTitle, this.flowType, jobApplySubmitObject, new JobActionResultHandler((DispatchLambda) this.callback, this.context, this.host, this.jobTitle, this.referrer, 1)));
                return unit;
            case 1:
                // Same steps as case 0, but EducationViewModel receives the event through
                // onAction, and the handler's last argument is 2.
                this.submitting.setValue(Boolean.FALSE);
                JobApplySubmitObject jobApplySubmitObject2 = this.submitObject;
                if (jobApplySubmitObject2 == null) {
                    jobApplySubmitObject2 = new JobApplySubmitObject();
                }
                ((EducationViewModel) this.sink).onAction(new DraftClickedAction(this.applicationId, this.jobTitle, this.flowType, jobApplySubmitObject2, new JobActionResultHandler((DispatchLambda) this.callback, this.context, this.host, this.jobTitle, this.referrer, 2)));
                return unit;
            case 2:
                // ExperienceEditViewModel takes the event through onEvent, and the handler number
                // is 3.
                this.submitting.setValue(Boolean.FALSE);
                JobApplySubmitObject jobApplySubmitObject3 = this.submitObject;
                if (jobApplySubmitObject3 == null) {
                    jobApplySubmitObject3 = new JobApplySubmitObject();
                }
                ((ExperienceEditViewModel) this.sink).onEvent(new DraftClickedEvent(this.applicationId, this.jobTitle, this.flowType, jobApplySubmitObject3, new JobActionResultHandler((DispatchLambda) this.callback, this.context, this.host, this.jobTitle, this.referrer, 3)));
                return unit;
            case 3:
                // JobApplyViewModel2 takes DraftClicked through onEvent, and the handler number is
                // 4.
                this.submitting.setValue(Boolean.FALSE);
                JobApplySubmitObject jobApplySubmitObject4 = this.submitObject;
                if (jobApplySubmitObject4 == null) {
                    jobApplySubmitObject4 = new JobApplySubmitObject();
                }
                ((JobApplyViewModel2) this.sink).onEvent(new DraftClicked(this.applicationId, this.jobTitle, this.flowType, jobApplySubmitObject4, new JobActionResultHandler((DispatchLambda) this.callback, this.context, this.host, this.jobTitle, this.referrer, 4)));
                return unit;
            default:
                // Any caseIndex other than 0 to 3, including negatives, lands here:
                // JobApplyViewModel4 receives the event via onAction, and the handler number is 5.
                this.submitting.setValue(Boolean.FALSE);
                JobApplySubmitObject jobApplySubmitObject5 = this.submitObject;
                if (jobApplySubmitObject5 == null) {
                    jobApplySubmitObject5 = new JobApplySubmitObject();
                }
                ((JobApplyViewModel4) this.sink).onAction(new DraftClicked2(this.applicationId, this.jobTitle, this.flowType, jobApplySubmitObject5, new JobActionResultHandler((DispatchLambda) this.callback, this.context, this.host, this.jobTitle, this.referrer, 5)));
                return unit;
        }
    }
}
