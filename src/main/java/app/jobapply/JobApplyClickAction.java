/*
 * Click handler shared by two job-apply screens, with caseIndex choosing which view model it
 * drives: 0 drives JobFlowViewModel and any other value drives JobApplyViewModel2. Each branch
 * reads the confirmed state at click time. When that state is false, it navigates onward through
 * the screen's helper with the stored flow data. When it is true, it sends a submit event whose
 * ResultCallbackHandler wraps the navigator, context and callback so the outcome can be acted on
 * later.
 */
package app.jobapply;

import android.content.Context;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.jobs.ResultCallbackHandler;
import app.ui.DispatchLambda;

public final class JobApplyClickAction implements Function0 {

    /**
     * Set from the last constructor argument. viewModel must match it, because it is cast to
     * JobFlowViewModel for 0 and to JobApplyViewModel2 otherwise; a mismatch throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final androidx.lifecycle.ViewModel viewModel;
    public final String applicationId;
    public final Function1 callback;
    /**
     * Read on every invoke and unboxed directly, so it must hold a non-null Boolean.
     */
    public final androidx.compose.runtime.MutableState confirmed;
    public final Context context;
    public final JobDraftResponse draft;
    public final JobDetailResponseModel.JobFlow flow;
    public final String flowType;
    public final String jobTitle;
    public final androidx.navigation.NavController navigator;
    public final int position;
    public final int count;
    public final Integer retries;
    public final JobApplySubmitObject submitObject;

    /**
     * The callback arrives typed as DispatchLambda, is stored as Function1, and is cast back to
     * DispatchLambda when the result handler is built.
     */
    public JobApplyClickAction(androidx.lifecycle.ViewModel b0_2Var, androidx.navigation.NavController navController, String str, String str2, String str3, JobDetailResponseModel.JobFlow jobFlow, int i, int i2, Integer num, JobDraftResponse jobDraftResponse, JobApplySubmitObject jobApplySubmitObject, androidx.compose.runtime.MutableState mutableState, Context context, DispatchLambda dispatchLambda, int i3) {
        this.caseIndex = i3;
        this.viewModel = b0_2Var;
        this.navigator = navController;
        this.applicationId = str;
        this.jobTitle = str2;
        this.flowType = str3;
        this.flow = jobFlow;
        this.position = i;
        this.count = i2;
        this.retries = num;
        this.draft = jobDraftResponse;
        this.submitObject = jobApplySubmitObject;
        this.confirmed = mutableState;
        this.context = context;
        this.callback = dispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Not confirmed: navigate with the stored values and false for the flag argument;
                // nothing is submitted on this path.
                if (!((Boolean) this.confirmed.getValue()).booleanValue()) {
                    JobApplyScreens.navigateToJobApply((JobFlowViewModel) this.viewModel, this.navigator, this.applicationId, this.jobTitle, this.flowType, this.flow, this.position, this.count, this.retries, this.draft, false, this.submitObject);
                    return unit;
                }
                // A null submitObject is replaced by a new empty JobApplySubmitObject, so the
                // submit event always carries a payload. The field itself stays null, so every
                // click builds a fresh one.
                JobApplySubmitObject jobApplySubmitObject = this.submitObject;
                if (jobApplySubmitObject == null) {
                    jobApplySubmitObject = new JobApplySubmitObject();
                }
                ((JobFlowViewModel) this.viewModel).handleEvent(new SubmitClicked(this.applicationId, this.jobTitle, jobApplySubmitObject, new ResultCallbackHandler(this.navigator, this.context, (DispatchLambda) this.callback, 2)));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                // Same decision as case 0, but routed through JobQuestionScreenKt.trackJobApply
                // and JobApplyViewModel2.onEvent, and the handler receives 5 instead of 2 as its
                // last argument.
                if (!((Boolean) this.confirmed.getValue()).booleanValue()) {
                    JobQuestionScreenKt.trackJobApply((JobApplyViewModel2) this.viewModel, this.navigator, this.applicationId, this.jobTitle, this.flowType, this.flow, this.position, this.count, this.retries, this.draft, false, this.submitObject);
                    return unit2;
                }
                JobApplySubmitObject jobApplySubmitObject2 = this.submitObject;
                if (jobApplySubmitObject2 == null) {
                    jobApplySubmitObject2 = new JobApplySubmitObject();
                }
                ((JobApplyViewModel2) this.viewModel).onEvent(new SubmitClicked2(this.applicationId, this.jobTitle, jobApplySubmitObject2, new ResultCallbackHandler(this.navigator, this.context, (DispatchLambda) this.callback, 5)));
                return unit2;
        }
    }
}
