/*
 * Builds the first step of a job application, where the applicant picks a resume, along with
 * shared pieces: a shimmer placeholder, a swipe background and a document card. JobApplyScreen
 * passes the incoming profile and draft to a hilt-provided document view model and waits for the
 * profile. It then reads that view model's state to choose between the placeholder and the resume
 * picker, and to block touches while loading or submitting. Next calls submitJobApply, which picks
 * the first later step from the job flow, serializes the flow, profile, draft and chosen resume to
 * JSON, and navigates through navigateWithArgs. Saving a draft goes through a confirmation dialog
 * before returning to the previous screen.
 */
package app.jobs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.components.LoadingIndicator
import app.navigation.screens.Screen as AnalyticsLogger
import app.designsystem.appDimensions
import app.delegate.ScopedContent as ObserveLifecycle
import app.navigation.screens.AssessmentDetailScreen
import app.navigation.screens.DocumentDetailScreen
import app.navigation.screens.EducationDetailScreen
import app.navigation.screens.ExperienceDetailScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.QuestionDetailScreen
import app.navigation.screens.SubmissionDetailScreen
import app.theme.ColorPalette
import com.dorreren.usermanagement.R
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DocumentModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.first
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import components.ConfirmationDialog
import app.common.rememberConnectivityStatus
import app.network.ConnectivityStatus
import app.ui.DispatchLambda as ScreenActionLambda
import app.jobs.CareerProDocumentViewModel as DocumentsViewModel

/**
 * Skeleton shown while the state is loading or the device is offline. It draws two half-width bars
 * around a 120dp block, then three item-height rows, all in the surface-variant colour. One
 * shimmer modifier on the outer column animates every block together, and the innerPadding it
 * receives is applied as padding on that outer column.
 */
@Composable
private fun ShimmerLoading(innerPadding: PaddingValues) {
    Column(
        Modifier
            .background(color = ColorPalette.colorBackground)
            .fillMaxSize()
            .padding(innerPadding)
            .shimmer()
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = appDimensions().spacingLarge)
        ) {
            Spacer(Modifier.height(appDimensions().spacingLarge))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(appDimensions().spacingSmall)
                    .background(color = ColorPalette.colorSurfaceVariant)
            )
            Spacer(Modifier.height(appDimensions().spacingLarge))
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(120.dp)
                    .background(color = ColorPalette.colorSurfaceVariant)
            )
            Spacer(Modifier.height(appDimensions().spacingLarge))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(appDimensions().spacingSmall)
                    .background(color = ColorPalette.colorSurfaceVariant)
            )
        }
        Spacer(Modifier.height(appDimensions().spacingLarge))
        // Three rows stand in for list items. The vertical gap between them comes from each row's
        // medium vertical padding.
        repeat(3) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(appDimensions().spacingMedium),
                modifier = Modifier.padding(
                    horizontal = appDimensions().spacingLarge,
                    vertical = appDimensions().spacingMedium
                )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(appDimensions().itemHeight)
                        .background(color = ColorPalette.colorSurfaceVariant)
                )
                Spacer(Modifier.height(appDimensions().spacingSmall))
            }
        }
    }

}

/**
 * Background drawn behind a swipe-to-dismiss item. Colour, icon tint and icon scale follow
 * targetValue, where the swipe would settle if released. The icon and its alignment follow
 * dismissDirection, the direction of the current swipe.
 */
@Composable
fun DismissBackground(dismissState: SwipeToDismissBoxState) {
    val direction = dismissState.dismissDirection
    // Settled stays white, a start-to-end target turns to the error colour and an end-to-start
    // target to the primary container, each change fading over 600 ms.
    val color by animateColorAsState(
        targetValue = when (dismissState.targetValue) {
            SwipeToDismissBoxValue.Settled -> Color.White
            SwipeToDismissBoxValue.StartToEnd -> ColorPalette.colorError
            SwipeToDismissBoxValue.EndToStart -> ColorPalette.colorPrimaryContainer
        },
        animationSpec = tween(600),
        label = "Animation"
    )
    // While settled, the Unspecified tint leaves the icon's own colours. Once a dismiss target is
    // reached, the tint turns white over 400 ms.
    val iconTint by animateColorAsState(
        targetValue = when (dismissState.targetValue) {
            SwipeToDismissBoxValue.Settled -> Color.Unspecified
            else -> Color.White
        },
        animationSpec = tween(400),
        label = "Animation"
    )
    // The icon grows once the swipe passes into a dismiss target. For example, Settled gives a
    // scale of 0.9 and either dismiss value gives 1.
    val scale by animateFloatAsState(
        targetValue = if (dismissState.targetValue == SwipeToDismissBoxValue.Settled) 0.9f else 1f,
        label = "Animation"
    )
    // Start-to-end places the delete icon at the start edge. Any other direction, including no
    // swipe, shows the edit icon at the end edge.
    Box(
        Modifier
            .fillMaxSize()
            .background(color)
            .padding(horizontal = 20.dp),
        contentAlignment = if (direction == SwipeToDismissBoxValue.StartToEnd) Alignment.CenterStart else Alignment.CenterEnd
    ) {
        Icon(
            painter = painterResource(
                id = if (direction == SwipeToDismissBoxValue.StartToEnd) R.drawable.ic_delete else R.drawable.ic_edit
            ),
            contentDescription = "Delete Icon",
            modifier = Modifier.scale(scale),
            tint = iconTint
        )
    }
}

/**
 * Entry point of the apply flow. The job arguments are only forwarded: the view model receives the
 * profile and draft, and submitJobApply or DelayedJobApply pass the rest into the next step's
 * route. shouldDraftTraverse also decides where Back goes.
 */
@Composable
fun JobApplyScreen(
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    shouldDraftTraverse: Boolean,
    careerProProfile: CareerProProfileResponse?,
    jobFlow: JobDetailResponseModel.JobFlow?,
    jobFlowCount: Int,
    draftAt: Int?,
    draftData: JobDraftResponse?,
    triggerViewModelAction: ScreenActionLambda?
) {
    val context = LocalContext.current
    // Connectivity is read from remembered state, so a change recomposes the screen and toggles
    // the placeholder, the Next button and the resume picker together.
    val isConnected = rememberConnectivityStatus().value == ConnectivityStatus.Available
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions and every effect below work against the same state.
    val documentViewModel: DocumentsViewModel = hiltViewModel()
    ObserveLifecycle(null) {
        documentViewModel.onAction(
            DocumentsViewModel.DocumentActions.SetCareerProProfile(
                careerProProfile,
                shouldDraftTraverse
            )
        )
    }
    LaunchedEffect(Unit) {
        // The next step's route needs the profile, which the step takes in on resume (above): wait for it.
        documentViewModel.state.first { it.careerProProfile != null }
        // The forward's own form: once per view model (isAutoApplied), for a draft position not -1 or 1.
        DelayedJobApply(documentViewModel, draftAt, navController, jobName, jobId, jobType, jobFlow, jobFlowCount, draftData).delayedJobApply()
    }
    // Computed once, from the jobFlowCount seen at first composition. A flow of exactly one step
    // keeps Next disabled.
    val isSingleFlow = remember { mutableStateOf(jobFlowCount == 1) }
    // Drives the draft confirmation dialog. It is set by the bottom bar's save action and cleared
    // by either dialog button.
    val showDialog = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the draft is handed to the view model once per entry into composition,
        // not on every recomposition.
        documentViewModel.onAction(DocumentsViewModel.DocumentActions.LoadDraft(draftData, navController))
    }

    // Storage access only has to be requested below Android 11
    val hasStoragePermission = when {
        // On Android 10 (Q) only read access is checked. Below Q, both read and write must be
        // granted.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> true
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        else ->
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
    }
    // The launcher is registered and launched only when access is missing. The result callback is
    // empty, so the outcome is not read here, and hasStoragePermission is re-evaluated only on a
    // later recomposition. The request asks for both read and write on every API below R,
    // including Q.
    if (!hasStoragePermission && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val permissionLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
        LaunchedEffect(Unit) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Next is enabled only when online and the flow has more than one step, and it routes
        // through submitJobApply with the arguments this screen received. Save draft only opens
        // the dialog; nothing is saved until the dialog is confirmed.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            topBar = {
                TopBarMobileHeader(
                    modifier = Modifier,
                    title = "Job Apply",
                    trailingIcon = R.drawable.ic_upload,
                    onBackClick = {
                        if (!shouldDraftTraverse) {
                            // Outside draft traversal, Back goes to the applications list instead
                            // of popping the previous entry.
                            navController.navigateWithDefaults(route = DashboardScreens.AllApplication.route)
                        } else {
                            navController.navigateUp()
                        }
                    })
            },
            bottomBar = {
                JobApplyBottomBar(
                    isNextEnabled = isConnected && !isSingleFlow.value,
                    onNext = {
                        submitJobApply(
                            viewModel = documentViewModel,
                            navController = navController,
                            jobName = jobName,
                            jobId = jobId,
                            jobType = jobType,
                            jobFlow = jobFlow,
                            jobFlowCount = jobFlowCount,
                            draftAt = draftAt,
                            draftData = draftData,
                            shouldDraftTraverse = shouldDraftTraverse
                        )
                    },
                    onSaveDraft = { showDialog.value = true }
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(innerPadding)
                ) {
                    Text(text = stringResource(R.string.job_apply_subtitle))
                    when {
                        // Offline always shows the placeholder, even when data is loaded. The
                        // picker appears only when connected and not loading.
                        documentViewModel.state.collectAsState().value.isLoading || !isConnected -> {
                            ShimmerLoading(innerPadding)
                        }
                        // The resume picker and the resumes to choose from (ResumeUploadScreen).
                        else -> ResumeUploadScreen(documentViewModel, context, true, { triggerViewModelAction?.invoke(it) }, isConnected, draftData)(PaddingValues())
                    }
                }

            }
        )

        // Confirming hides the dialog, sends SaveDraft with the job's name, id and type, and
        // navigates up straight away without waiting for the save to finish.
        if (showDialog.value) {
            ConfirmationDialog(
                stringResource(R.string.job_apply_draft_title),
                null,
                stringResource(R.string.profile_go_to_settings),
                stringResource(R.string.job_apply_draft_cancel),
                false,
                showDialog,
                {
                    showDialog.value = false
                    documentViewModel.onAction(
                        DocumentsViewModel.DocumentActions.SaveDraft(jobName, jobId, jobType)
                    )
                    navController.navigateUp()
                },
                { showDialog.value = false }
            )
        }

        // Full-screen overlay that swallows touches while work is in progress
        if (documentViewModel.state.collectAsState().value.isLoading ||
            documentViewModel.state.collectAsState().value.isSubmitting
        ) {
            // Drawn after the Scaffold so it sits on top; the clickable with no indication and an
            // empty onClick consumes taps. Loading dims the screen to 70% black with a spinner.
            // Submitting alone leaves the overlay transparent but still blocks input.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (documentViewModel.state.collectAsState().value.isLoading) Color.Black.copy(alpha = 0.7f)
                        else Color.Transparent
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (documentViewModel.state.collectAsState().value.isLoading) {
                    LoadingIndicator()
                }
            }
        }
    }

}

/**
 * Moves from resume selection to the first later step of the flow. It reads the view model's state
 * at call time, so the resume and profile sent are the ones current when Next was tapped.
 */
internal fun submitJobApply(
    viewModel: DocumentsViewModel,
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    jobFlow: JobDetailResponseModel.JobFlow?,
    jobFlowCount: Int,
    draftAt: Int?,
    draftData: JobDraftResponse?,
    shouldDraftTraverse: Boolean,
) {


    // The first match wins, in this order: education, experience, documents, questionnaire,
    // submission, assessment. Experience only needs to be non-null, while education, documents and
    // questionnaire must be non-empty. Example: an empty educationDetails with a non-null
    // experienceDetails goes to ExperienceDetailScreen, and a null jobFlow falls through to
    // EducationDetailScreen.
    val screen: AnalyticsLogger = when {
        jobFlow?.educationDetails?.isNotEmpty() == true -> EducationDetailScreen
        jobFlow?.experienceDetails != null -> ExperienceDetailScreen
        jobFlow?.documents?.isNotEmpty() == true -> DocumentDetailScreen
        jobFlow?.questionaire?.isNotEmpty() == true -> QuestionDetailScreen
        jobFlow?.coverLetter != null || jobFlow?.projectPortfolioLink != null -> SubmissionDetailScreen
        jobFlow?.testLink != null || jobFlow?.mockLink != null -> AssessmentDetailScreen
        else -> EducationDetailScreen
    }


    // Only the resume is set here, taken from the view model's applyFlowDocument. The object
    // reaches the next step as a JSON parameter.
    val applyObject = JobApplySubmitObject(
        resume = viewModel.state.value.applyFlowDocument,
    )



    // Every object is passed as a JSON string. Gson writes a null value as the text null, so a
    // missing flow, profile or draft still produces a parameter. jobFlowStepCount is 2 whichever
    // screen was chosen.
    navigateWithArgs(
        navController,
        screen,
        QueryParam("jobName", jobName),
        QueryParam("jobId", jobId),
        QueryParam("jobType", jobType),
        QueryParam("jobFlowObject", Gson().toJson(jobFlow)),
        QueryParam("careerProProfileObject", Gson().toJson(viewModel.state.value.careerProProfile)),
        QueryParam("jobFlowStepCount", 2),
        QueryParam("jobFlowCount", jobFlowCount),
        QueryParam("jobDraftAt", draftAt),
        QueryParam("jobDraftData", Gson().toJson(draftData)),
        QueryParam("shouldDraftTraverse", shouldDraftTraverse),
        QueryParam("jobApplyObject", Gson().toJson(applyObject))
    )
}

/**
 * Builds the route from the screen's createRoute, with the parameters spread in their given order,
 * and navigates to it. A null screen means no navigation at all.
 */
fun navigateWithArgs(
    navController: NavController,
    screen: AnalyticsLogger?,
    vararg params: QueryParam
) {
    if (screen != null) {
        navController.navigate(screen.createRoute(*params))
    }
}

/**
 * Shows one document as a white card with 4dp corners and 1dp elevation. The card's content is
 * laid out by DocumentItemContent.
 */
@Composable
fun DocumentPreview(data: DocumentModel) {
    Card(
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        DocumentItemContent(data = data)
    }
}
