/*
 * Restart lambda for the job application screen. Each invoke renders JobApplyUi.JobApplyScreen
 * again with the navigator, job name, id, type, flow, step counts, draft, apply object and
 * onChanged captured at construction, using the composer it is given. The changed argument of
 * invoke is ignored. The flags stored in $$changed are used instead, with the low bit set and
 * passed through updateChangedFlags.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.DispatchLambda;

public final class JobDraftContent implements Function2 {
    /**
     * Changed flags captured from the original call of the screen, reused on every re-invocation.
     */
    public final int $$changed;
    public final NavController $navigator;
    public final Function1 $onChanged;
    public final String $jobId;
    public final String $jobName;
    public final String $jobtype;
    public final JobDetailResponseModel.JobFlow $jobFlow;
    public final int $jobFlowStepCount;
    public final int $jobFlowCount;
    public final JobDraftResponse $draft;
    public final JobApplySubmitObject $applyObject;

    public JobDraftContent(NavController $navigator, String $jobName, String $jobId, String $jobtype, JobDetailResponseModel.JobFlow $jobFlow, int $jobFlowStepCount, int $jobFlowCount, JobDraftResponse $draft, JobApplySubmitObject $applyObject, DispatchLambda $onChanged, int $$changed) {
        this.$navigator = $navigator;
        this.$jobName = $jobName;
        this.$jobId = $jobId;
        this.$jobtype = $jobtype;
        this.$jobFlow = $jobFlow;
        this.$jobFlowStepCount = $jobFlowStepCount;
        this.$jobFlowCount = $jobFlowCount;
        this.$draft = $draft;
        this.$applyObject = $applyObject;
        this.$onChanged = $onChanged;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // onChanged is stored as Function1 but cast back to DispatchLambda, the type the
        // constructor accepted.
        JobApplyUi.JobApplyScreen($navigator, $jobName, $jobId, $jobtype, $jobFlow, $jobFlowStepCount, $jobFlowCount, $draft, $applyObject, (DispatchLambda) $onChanged, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
