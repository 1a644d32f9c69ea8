/*
 * Restart lambda that re-renders SubmissionScreenKt.SubmissionScreen with the navigator, job name
 * and id, flow, step index, step total, apply object and onChanged captured when it was built. The
 * composer comes from invoke. The incoming changed value is ignored in favor of the stored
 * $$changed, with its low bit set and run through updateChangedFlags.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.DispatchLambda;

public final class JobFlowStepContent implements Function2 {
    /**
     * Set once in the constructor, and the same flags are reused on every restart.
     */
    public final int $$changed;
    public final NavController $navigator;
    public final Function1 $onChanged;
    public final String $jobId;
    public final String $jobName;
    public final JobDetailResponseModel.JobFlow $jobFlow;
    public final JobApplySubmitObject $jobApplyObject;
    public final int $jobFlowCount;
    public final int $jobFlowStepCount;

    public JobFlowStepContent(NavController $navigator, String $jobName, String $jobId, JobDetailResponseModel.JobFlow $jobFlow, int $jobFlowStepCount, int $jobFlowCount, JobApplySubmitObject $jobApplyObject, DispatchLambda $onChanged, int $$changed) {
        this.$navigator = $navigator;
        this.$jobName = $jobName;
        this.$jobId = $jobId;
        this.$jobFlow = $jobFlow;
        this.$jobFlowStepCount = $jobFlowStepCount;
        this.$jobFlowCount = $jobFlowCount;
        this.$jobApplyObject = $jobApplyObject;
        this.$onChanged = $onChanged;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast back to DispatchLambda holds because the constructor accepts only that type.
        SubmissionScreenKt.SubmissionScreen($navigator, $jobName, $jobId, $jobFlow, $jobFlowStepCount, $jobFlowCount, $jobApplyObject, (DispatchLambda) $onChanged, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
