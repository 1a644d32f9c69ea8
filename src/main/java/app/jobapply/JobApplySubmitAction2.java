/*
 * Click handler for the cover letter and portfolio step of a job application. When isSubmitting is
 * false, it copies the view model's current cover letter and portfolio entries into the apply
 * object, creating one if none was captured. It then navigates with the job details and JSON forms
 * of the flow and apply object as query parameters, passing the assessment screen or, without a
 * test or mock link, a null screen. When true, it submits the apply object through the view model
 * with a ResultCallbackHandler.
 */
package app.jobapply;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.dorreren.usermanagement.data.model.DocumentModel;
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;

import java.util.ArrayList;
import java.util.ListIterator;

import app.jobs.JobApplyScreensKt;
import app.jobs.ResultCallbackHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import app.navigation.screens.AssessmentDetailScreen;
import app.navigation.screens.QueryParam;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.ui.DispatchLambda;

public final class JobApplySubmitAction2 implements Function0 {
    public final JobApplyViewModel4 $viewModel;
    public final NavController $navigator;
    public final Function1 $onChanged;
    public final String $jobId;
    public final String $jobName;
    public final Context $context;
    public final String $jobType;
    public final JobDetailResponseModel.JobFlow $jobFlow;
    public final JobApplySubmitObject $applyObject;
    public final int $jobFlowCount;
    public final int $jobFlowStepCount;
    public final MutableState $isSubmitting;

    public JobApplySubmitAction2(JobApplyViewModel4 $viewModel, NavController $navigator, String $jobName, String $jobId, String $jobType, JobDetailResponseModel.JobFlow $jobFlow, int $jobFlowStepCount, int $jobFlowCount, JobApplySubmitObject $applyObject, MutableState $isSubmitting, Context $context, DispatchLambda $onChanged) {
        this.$viewModel = $viewModel;
        this.$navigator = $navigator;
        this.$jobName = $jobName;
        this.$jobId = $jobId;
        this.$jobType = $jobType;
        this.$jobFlow = $jobFlow;
        this.$jobFlowStepCount = $jobFlowStepCount;
        this.$jobFlowCount = $jobFlowCount;
        this.$applyObject = $applyObject;
        this.$isSubmitting = $isSubmitting;
        this.$context = $context;
        this.$onChanged = $onChanged;
    }

    @Override
    public final Object invoke() {
        // A local copy, so the null branch can replace it without touching the captured field.
        JobApplySubmitObject applyObject = $applyObject;
        if (!((Boolean) $isSubmitting.getValue()).booleanValue()) {
            // an assessment step follows only when the flow has a test or mock link
            AssessmentDetailScreen assessmentDetailScreen = ($jobFlow != null ? $jobFlow.getTestLink() : null) != null || ($jobFlow != null ? $jobFlow.getMockLink() : null) != null ? AssessmentDetailScreen.INSTANCE : null;
            if (applyObject != null) {
                // Mutates the captured apply object in place, so any other holder of that instance
                // also sees the new cover letter and projects.
                applyObject.setCoverLetter($viewModel.getState().getValue().getCoverLetter());
                SnapshotStateList portfolioList = $viewModel.getState().getValue().getPortfolioList();
                // collectionSizeOrDefault returns the size of a collection, so the list is
                // presized to the number of portfolio entries.
                ArrayList<JobApplySubmitObject.ProjectModel> projects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(portfolioList, 10));
                ListIterator iterator = portfolioList.listIterator();
                while (iterator.hasNext()) {
                    PortfolioFieldData item = (PortfolioFieldData) iterator.next();
                    // Each entry keeps only its project name and link. Entries are copied in list
                    // order, and an empty portfolio gives an empty project list rather than null.
                    projects.add(new JobApplySubmitObject.ProjectModel(item.getProjectName(), item.getProjectLink()));
                }
                applyObject.setProjects(projects);
            } else {
                DocumentModel documentModel = $viewModel.getState().getValue().getCoverLetter();
                SnapshotStateList portfolioList = $viewModel.getState().getValue().getPortfolioList();
                ArrayList<JobApplySubmitObject.ProjectModel> projects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(portfolioList, 10));
                ListIterator iterator = portfolioList.listIterator();
                while (iterator.hasNext()) {
                    PortfolioFieldData item = (PortfolioFieldData) iterator.next();
                    projects.add(new JobApplySubmitObject.ProjectModel(item.getProjectName(), item.getProjectLink()));
                }
                // 31: only the cover letter and projects are given
                applyObject = new JobApplySubmitObject(null, null, null, null, null, documentModel, projects);
            }
            // The step count goes up by one for the next screen: step 2 of 4 is sent as
            // jobFlowStepCount 3 with jobFlowCount 4. The flow and apply object are each
            // serialized with a new Gson, and a null flow becomes the JSON text null.
            JobApplyScreensKt.navigateWithArgs($navigator, assessmentDetailScreen, new QueryParam("jobName", $jobName), new QueryParam("jobId", $jobId), new QueryParam("jobType", $jobType), new QueryParam("jobFlowObject", new Gson().toJson($jobFlow)), new QueryParam("jobFlowStepCount", Integer.valueOf($jobFlowStepCount + 1)), new QueryParam("jobFlowCount", Integer.valueOf($jobFlowCount)), new QueryParam("jobApplyObject", new Gson().toJson(applyObject)));
        } else {
            // The submit path does not read the view-model state, so the cover letter and projects
            // are sent only if they are already on the captured object.
            JobApplySubmitObject submitObject = applyObject == null
                    ? new JobApplySubmitObject() : applyObject;
            $viewModel.onAction(new SubmitClicked5($jobName, $jobId, submitObject, new ResultCallbackHandler($navigator, $context, (DispatchLambda) $onChanged, 6)));
        }
        return Unit.INSTANCE;
    }
}
