/*
 * Click handler that either continues a job application or submits it, with the view model chosen
 * by classId: 0 expects an EducationViewModel and any other value an ExperienceEditViewModel. The
 * isSubmitting state decides the path. When it is false, the captured job, flow, step counts,
 * draft, apply object and profile go to a screen helper. When it is true, the view model receives
 * a submit event with the job name, id, a non-null apply object and a ResultCallbackHandler.
 */
package app.jobapply;

import android.content.Context;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;

import app.jobs.ResultCallbackHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import app.ui.DispatchLambda;

/**
 * Every field is set once in the constructor. $viewModel is stored as a plain ViewModel and cast
 * inside invoke, so a view model that does not match the classId throws ClassCastException.
 */
public final class JobApplyAction implements Function0 {
    public final int $classId;
    public final String $jobId;
    public final JobDetailResponseModel.JobFlow $jobFlow;
    public final int $jobFlowCount;
    public final int $jobFlowStepCount;
    public final String $jobName;
    public final String $jobType;
    public final Context $context;
    public final Function1 $onChanged;
    public final JobApplySubmitObject $applyObject;
    public final Integer $jobCount;
    public final MutableState $isSubmitting;
    public final NavController $navigator;
    public final androidx.lifecycle.ViewModel $viewModel;
    public final JobDraftResponse $draft;
    public final CareerProProfileResponse $profile;

    /**
     * onChanged is accepted as a DispatchLambda but stored as Function1, and is cast back when the
     * callback handler is built.
     */
    public JobApplyAction(androidx.lifecycle.ViewModel viewModel, NavController navigator, String jobName, String jobId, String jobType, JobDetailResponseModel.JobFlow jobFlow, int jobFlowStepCount, int jobFlowCount, Integer jobCount, JobDraftResponse draft, JobApplySubmitObject applyObject, CareerProProfileResponse profile, MutableState isSubmitting, Context context, DispatchLambda onChanged, int classId) {
        $classId = classId;
        $viewModel = viewModel;
        $navigator = navigator;
        $jobName = jobName;
        $jobId = jobId;
        $jobType = jobType;
        $jobFlow = jobFlow;
        $jobFlowStepCount = jobFlowStepCount;
        $jobFlowCount = jobFlowCount;
        $jobCount = jobCount;
        $draft = draft;
        $applyObject = applyObject;
        $profile = profile;
        $isSubmitting = isSubmitting;
        $context = context;
        $onChanged = onChanged;
    }

    @Override
    public final Object invoke() {
        switch ($classId) {
            case 0:
                EducationViewModel careerProViewModel = (EducationViewModel) $viewModel;
                NavController navigator = $navigator;
                String jobName = $jobName;
                String jobId = $jobId;
                JobApplySubmitObject applyObject = $applyObject;
                // The state must hold a non-null Boolean because it is unboxed directly. False
                // takes the helper path and true takes the submit path.
                if (!((Boolean) $isSubmitting.getValue()).booleanValue()) {
                    // On this path the literal false is passed as the helper's boolean argument.
                    EducationScreens.trackEducationEvent(careerProViewModel, navigator, jobName, jobId, $jobType, $jobFlow, $jobFlowStepCount, $jobFlowCount, $jobCount, $draft, false, applyObject, $profile);
                    break;
                } else {
                    if (applyObject == null) {
                        // 127: every field left at its default
                        applyObject = new JobApplySubmitObject();
                    }
                    // Each click builds a fresh ResultCallbackHandler from the navigator, context
                    // and onChanged for the submit event.
                    careerProViewModel.onAction(new SubmitJobClicked(jobName, jobId, applyObject, new ResultCallbackHandler(navigator, $context, (DispatchLambda) $onChanged, 3)));
                    break;
                }
            default:
                // This branch calls JobApplyScreens.submitJobApply with the same arguments and
                // sends its event through onEvent rather than onAction.
                ExperienceEditViewModel experienceEditViewModel = (ExperienceEditViewModel) $viewModel;
                NavController editNavigator = $navigator;
                String editJobName = $jobName;
                String editJobId = $jobId;
                JobApplySubmitObject editApplyObject = $applyObject;
                if (!((Boolean) $isSubmitting.getValue()).booleanValue()) {
                    JobApplyScreens.submitJobApply(experienceEditViewModel, editNavigator, editJobName, editJobId, $jobType, $jobFlow, $jobFlowStepCount, $jobFlowCount, $jobCount, $draft, false, editApplyObject, $profile);
                } else {
                    // A null apply object is replaced by a default-constructed one, so the event
                    // never carries null.
                    if (editApplyObject == null) {
                        editApplyObject = new JobApplySubmitObject();
                    }
                    experienceEditViewModel.onEvent(new SubmitClicked3(editJobName, editJobId, editApplyObject, new ResultCallbackHandler(editNavigator, $context, (DispatchLambda) $onChanged, 4)));
                    break;
                }
                // Reached after the helper path. The submit path breaks earlier, so both paths end
                // at the single Unit return.
                break;
        }
        return Unit.INSTANCE;
    }
}
