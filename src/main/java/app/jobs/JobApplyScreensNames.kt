package app.jobs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.currentComposer
import app.support.AppHelpers
import com.dorreren.usermanagement.data.model.response.DocumentModel

/**
 * The names the document rows (DocumentItemContent, SwipeToDismissContent) call this package's
 * job-application pieces by.
 */
object JobApplyScreens {
    /** The swipe background of JobApplyScreens.kt. */
    @Composable
    fun DismissBackground(dismissState: SwipeToDismissBoxState) = app.jobs.DismissBackground(dismissState)

    /** A profile document's row: the row DocumentItemContent's variant 0 draws (bar, icon, name, date, selection). */
    fun DocumentItem(document: DocumentModel, composer: Composer, changed: Int) =
        DocumentItemContent(document, 0).invoke(Unit, composer, changed)

    /** The draft resume's preview card (ResumeDocumentContent): JobApplyScreens.kt's DocumentPreview. */
    @Composable
    fun DocumentPreview(data: DocumentModel) = app.jobs.DocumentPreview(data)

    /** The upload step (upload_resume) as its route content, JobFlowComposable, calls it: JobApplyScreens.kt's JobApplyScreen. */
    @JvmStatic
    @Composable
    fun JobApplyScreen(
        navController: androidx.navigation.NavController, jobName: String?, jobId: String?, jobType: String?, shouldDraftTraverse: Boolean,
        careerProProfile: com.dorreren.usermanagement.data.model.response.CareerProProfileResponse?,
        jobFlow: com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow?, jobFlowCount: Int, draftAt: Int?,
        draftData: com.dorreren.usermanagement.data.model.response.JobDraftResponse?, triggerViewModelAction: app.ui.DispatchLambda?,
    ) = app.jobs.JobApplyScreen(navController, jobName, jobId, jobType, shouldDraftTraverse, careerProProfile, jobFlow, jobFlowCount, draftAt, draftData, triggerViewModelAction)

    /** The step's forward to the flow's first step (DelayedJobApply calls it so): JobApplyScreens.kt's submitJobApply. */
    fun submitJobApply(
        viewModel: CareerProDocumentViewModel, navController: androidx.navigation.NavController, jobName: String?, jobId: String?, jobType: String?,
        jobFlow: com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow?, jobFlowCount: Int, draftAt: Int?,
        draftData: com.dorreren.usermanagement.data.model.response.JobDraftResponse?, shouldDraftTraverse: Boolean,
    ) = app.jobs.submitJobApply(viewModel, navController, jobName, jobId, jobType, jobFlow, jobFlowCount, draftAt, draftData, shouldDraftTraverse)
}

/** The document row inside DocumentPreview's card: DocumentItemContent's variant 0 (the row JobApplyScreens.DocumentItem draws). */
@Composable
fun DocumentItemContent(data: DocumentModel) = JobApplyScreens.DocumentItem(data, currentComposer, 0)

/** How far the row has been swiped (the state's progress). */
@OptIn(ExperimentalMaterial3Api::class)
fun SwipeToDismissBoxState.progress(): Float = progress

/** Stores the swipe's progress in the row's indicator state. */
fun MutableFloatState.update(value: Float) {
    floatValue = value
}

/** The document row's created-date reformat: AppHelpers.formatDate without Arabic digits (a missing date reads ""). */
object DocumentDateFormat {
    fun formatDate(date: String?, sourcePattern: String, targetPattern: String): String =
        AppHelpers.formatDate(date ?: "", sourcePattern, targetPattern, false)
}
