/*
 * Builds the job-application screen in Compose. PortfolioSection renders one editable portfolio
 * link, and JobApplyScreen lays out a Scaffold with a top bar, bottom bar and content, then stacks
 * a cancel-confirmation dialog and a loading overlay on top of it. Both composables get
 * JobApplyViewModel4 through hiltViewModel, and user input reaches it as action objects passed to
 * onAction. JobApplyScreen owns three pieces of remembered UI state (showDialog, pendingState and
 * backDialogState) and hands them to the bar, the content and the activity-result callback that
 * read or change them. The view model is initialized from the job flow and draft when the screen
 * first composes, and its uiState drives the overlay.
 */
@file:JvmName("JobApplyUi")

package app.jobapply

import android.support.v4.media.session.TextFieldComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import palette.ColorPalette
import theme.AppTheme
import com.dorreren.usermanagement.R
import app.ui.DispatchLambda
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.fragment.app.a0_2
import androidx.navigation.NavController
import loader.LoadingIndicator

/**
 * One portfolio entry: a single-line project-link field plus an example link. Both report their
 * changes under this entry's id: the field sends PortfolioDataChanged, the example line
 * PortfolioRemove (the only portfolio event no other view sends).
 */
@Composable
fun PortfolioSection(id: Int, portfolio: PortfolioFieldData) {
    // hiltViewModel resolves the view model scoped to the nearest ViewModelStoreOwner. Inside the
    // same navigation entry this is the same instance JobApplyScreen uses, so the actions below
    // change the state the screen shows.
    val viewModel = hiltViewModel<JobApplyViewModel4>()

    Column(modifier = Modifier.fillMaxWidth()) {

        // The field shows portfolio.projectLink, not local state, so a keystroke only appears once
        // the view model updates this entry and the composable recomposes with it. A non-null
        // portfolio.error both flags the field and becomes its supporting text, while null gives
        // an empty string. The test tag includes the id, so id 2 gives txtPortfolio2 and each
        // entry can be found on its own in UI tests.
        TextFieldComposable.a(
            value = portfolio.projectLink,
            onValueChange = { viewModel.onAction(PortfolioDataChanged(id, it)) },
            modifier = Modifier
                .fillMaxWidth(),
            label = stringResource(R.string.jobs_application_portfolio_label),
            isError = portfolio.error != null,
            supportingText = portfolio.error ?: "",
            maxLines = 1,
            testTag = "txtPortfolio$id"
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.small))

        Text(
            text = stringResource(R.string.example_github_github_example_c),
            modifier = Modifier
                .clickable { viewModel.onAction(PortfolioRemove(id)) },
            color = ColorPalette.colorTertiary,
            fontWeight = FontWeight.SemiBold,
            style = AppTheme.typography.labelMedium
        )
    }

}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun JobApplyScreen(
    navController: NavController,
    firstName: String,
    lastName: String,
    profileImgUrl: String,
    currentJobFlow: JobDetailResponseModel.JobFlow?,
    step: Int,
    lastStep: Int,
    jobDraftDetail: JobDraftResponse?,
    jobIdDetail: JobApplySubmitObject?,
    dispatch: DispatchLambda
) {
    val viewModel = hiltViewModel<JobApplyViewModel4>()
    val context = LocalContext.current
    // remember has no key, so this keeps the value of step == lastStep from the first composition
    // only. Later changes to step or lastStep do not reset it, and within this composable it is
    // handed only to the bottom bar.
    val showDialog = remember { mutableStateOf(step == lastStep) }
    // Controls the cancel-confirmation dialog below. It is handed to the bottom bar, which can set
    // it to true to show the dialog, and confirming or dismissing sets it back to false.
    val pendingState = remember { mutableStateOf(false) }
    // Keyed on Unit, so initialize runs once when the screen enters composition and not on each
    // recomposition. If currentJobFlow or jobDraftDetail change later, this effect does not
    // re-initialize the view model.
    LaunchedEffect(Unit) {
        viewModel.initialize(currentJobFlow, jobDraftDetail)
    }
    // A separate effect, so navigation collection runs in its own coroutine instead of waiting
    // behind the initialize effect. The coroutine is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        collectNavigationEvents(navController)
    }
    val launcher = rememberLauncherForActivityResult(
        contract = a0_2(1),
        onResult = { }
    )
    // Starts as null, so it has three states. The result callback below and JobApplyContent both
    // receive this same MutableState.
    val backDialogState = remember { mutableStateOf<Boolean?>(null) }
    // Each result goes to onActivityResult along with the context, backDialogState and dispatch,
    // so the view model decides how to react and may change backDialogState.
    val resultLauncher = rememberLauncherForActivityResult(
        contract = a0_2(3),
        onResult = { result ->
            viewModel.onActivityResult(
                context = context,
                result = result,
                state = backDialogState,
                dispatch = dispatch
            )
        }
    )

    // Box draws its children in order, so the dialog and the loading overlay declared after the
    // Scaffold are layered above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // testTagsAsResourceId exposes testTag values, such as the txtPortfolio tags, as resource
        // ids to UI Automator tests. It is experimental API, which is why the function opts in to
        // ExperimentalComposeUiApi.
        Scaffold(
            modifier = Modifier
                .background(Color.White)
                .semantics { testTagsAsResourceId = true },
            topBar = {
                JobApplyTopBar(
                    navController = navController,
                    step = step,
                    lastStep = lastStep
                )
            },
            bottomBar = {
                JobApplyBottomBar(
                    viewModel = viewModel,
                    showDialog = showDialog,
                    navController = navController,
                    firstName = firstName,
                    lastName = lastName,
                    profileImgUrl = profileImgUrl,
                    currentJobFlow = currentJobFlow,
                    step = step,
                    lastStep = lastStep,
                    jobIdDetail = jobIdDetail,
                    context = context,
                    dispatch = dispatch,
                    pendingState = pendingState
                )
            }
        ) { paddingValues ->
            JobApplyContent(
                paddingValues = paddingValues,
                currentJobFlow = currentJobFlow,
                viewModel = viewModel,
                context = context,
                launcher = launcher,
                resultLauncher = resultLauncher,
                backDialogState = backDialogState
            )
        }

        // onConfirm clears pendingState before sending OnCancelApplication, so the dialog is
        // already hidden while the action is handled. The step, profile fields, jobIdDetail,
        // navController and dispatch travel with the action, so the view model receives them
        // directly.
        if (pendingState.value) {
            ConfirmDialog(
                title = stringResource(R.string.job_explore_cancel_application),
                message = stringResource(R.string.job_explore_cancel_modal_body),
                ctaText = stringResource(R.string.job_explore_cancel_modal_confirm),
                dialogState = pendingState,
                onConfirm = {
                    pendingState.value = false
                    viewModel.onAction(
                        action = OnCancelApplication(
                            step = step,
                            firstName = firstName,
                            lastName = lastName,
                            profileImage = profileImgUrl,
                            jobIdDetail = jobIdDetail,
                            context = context,
                            navController = navController,
                            dispatch = dispatch
                        )
                    )
                },
                onDismiss = { pendingState.value = false }
            )
        }
        // Collected as state, so the overlay recomposes whenever either loading flag changes.
        val state by viewModel.uiState.collectAsState()
        // When only isDraftLoading is true, the overlay is transparent and shows no spinner but
        // still blocks input. When isSubmitLoading is true, it adds a 70% black scrim and a
        // LoadingIndicator. The clickable has no indication and an empty onClick, so taps are
        // consumed without a ripple.
        if (state.isSubmitLoading || state.isDraftLoading) {
            // Covers the screen and swallows touches while a request is running
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (state.isSubmitLoading) Color.Black.copy(alpha = 0.7f) else Color.Transparent)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { }
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (state.isSubmitLoading) {
                    LoadingIndicator()
                }
            }
        }

    }
}
