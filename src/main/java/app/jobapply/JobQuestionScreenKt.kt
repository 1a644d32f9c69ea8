/*
 * Renders one question step of a job application flow in Compose, along with the row used for each
 * question and an extension that navigates to the next step. QuestionScreen gets a Hilt
 * JobApplyViewModel2, starts loading the flow and question data on first composition, and draws
 * nothing until uiState reports isDraftTraverseCompleted. Tapping a question row opens a modal
 * bottom sheet at that row's index. The bottom button saves a draft through pushQuestionDraft on
 * most steps; on the last step (position == count) it opens a confirmation dialog whose confirm
 * calls submitJobApplicationData. trackJobApply picks a submission or assessment route from the
 * job flow fields and passes the job details, draft and answers as query parameters, serialising
 * the objects to JSON with Gson.
 */
@file:JvmName("JobQuestionScreenKt")

package app.jobapply

import Ab.JobApplyContentComposable
import Ab.MultiActionHandler
import S6.appDimens
import S6.appTypography
import Va.AnswerText
import Va.DividerColor
import Va.QuestionText
import Va.Red
import Va.YoutubeColor
import androidx.compose.ui.text.font.FontWeight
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.gson.Gson
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.QuestionModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import app.counselling.ui.AlertDialogSet
import app.ui4.LoadingIndicator
import app.jobs.navigateTo
import v3.r_2
import app.navigation.screens.AssessmentDetailScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.SubmissionDetailScreen

/**
 * Entry point for a Single Question Screen
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun QuestionScreen(
    navController: r_2,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    jobFlow: JobDetailResponseModel.JobFlow?,
    position: Int,
    count: Int,
    draftAt: Int?,
    draft: JobDraftResponse?,
    shouldDraftTraverse: Boolean,
    data: JobApplySubmitObject?,
    onAction: JobApplyContentComposable?
) {

    /**
     * View model
     */
    val viewModel: JobApplyViewModel2 = hiltViewModel()
    // The context supplies resource strings for the button label and is also passed to
    // submitJobApplicationData.
    val context = LocalContext.current
    // The last step is position == count, not count - 1, so position 3 of count 3 gives true.
    // remember keeps this first value, so a later position for the same composition does not
    // change the button's click branch.
    val initialSubmitLoading = position == count
    /**
     * Whether this screen starts as the last step of the job flow
     */
    var updateButtonLoader by remember { mutableStateOf(initialSubmitLoading) }

    /**
     * Visibility of the submit confirmation dialog
     */
    val isSubmitButtonLoading = remember { mutableStateOf(false) }

    /**
     * Load the job flow question data
     */
    LaunchedEffect(Unit) {
        // Only a positive position initialises the view model and loads flow question data. At
        // position 0 or below, only the effect after this one runs. Because the effect is keyed on
        // Unit, it runs once when the screen enters composition and not on recomposition.
        if (position > 0) {
            // init receives the step, job and submit data before getJobFlowQuestionData receives
            // the flow, draft, draft position and navigator.
            viewModel.init(position, count, jobId, jobType, data)
            viewModel.getJobFlowQuestionData(
                jobFlow,
                draft,
                shouldDraftTraverse,
                draftAt,
                position,
                navController
            )
        }
    }


    /***
     * get the job question
     */
    LaunchedEffect(Unit) {
        // This is a separate effect, also keyed on Unit, so it runs once for every position,
        // including 0.
        viewModel.getJobQuestionData(navController)
    }

    /**
     * Bottom sheet controller
     */
    var showConfirmDialog by remember { mutableStateOf(false) }

    // This is the question index the sheet opens at. A question tap sets it, and each NextPage
    // adds one to it.
    var currentPage by remember { mutableIntStateOf(0) }
    // Because skipPartiallyExpanded is false, the sheet can rest half open before being expanded
    // fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The sheet is composed only while showConfirmDialog is true. Both dismissing it and
    // CloseSheet set the flag to false, which removes the sheet.
    if (showConfirmDialog) {
        ModalBottomSheet(
            onDismissRequest = { showConfirmDialog = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.85f),
            content = {
                QuestionSheetContent(currentPage, viewModel) { action ->
                    when (action) {
                        is ScreenActionLambda.NextPage -> {
                            // NextPage moves to the page after the current one.
                            currentPage += 1
                        }

                        is ScreenActionLambda.CloseSheet -> {
                            // Closing leaves currentPage unchanged, but the next question tap
                            // overwrites it before the sheet reopens.
                            showConfirmDialog = false
                        }
                    }
                }
            }
        )
    }


    // The whole screen, including the button, stays undrawn until the view model sets
    // isDraftTraverseCompleted. Each collectAsState in this function reads the same uiState flow.
    if (viewModel.uiState.collectAsState().value.isDraftTraverseCompleted) {
        // The Box stacks the scaffold, the confirmation dialog and the loading overlay, so later
        // children draw over the scaffold.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // testTagsAsResourceId exposes test tags as resource ids for UI automation, which is
            // why ExperimentalComposeUiApi is opted into.
            Scaffold(
                modifier = Modifier
                    .background(Color.White)
                    .semantics { testTagsAsResourceId = true },
                topBar = {
                    QuestionTopBar(navController, position, count)
                },
                bottomBar = {
                    Button(
                        onClick = {
                            if (updateButtonLoader) {
                                // On the last step, the button only opens the confirmation dialog;
                                // submission happens from the dialog's confirm action.
                                isSubmitButtonLoading.value = true
                            } else {
                                // On every other step, the tap saves the answers as a draft,
                                // passing the step position and draft position along with the job
                                // details.
                                viewModel.pushQuestionDraft(
                                    jobName,
                                    jobId,
                                    jobType,
                                    data,
                                    draftAt,
                                    position,
                                    navController = navController
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        enabled = viewModel.uiState.collectAsState().value.isButtonEnabled,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        ),
                        shape = RoundedCornerShape(24.dp),
                        content = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(paddingValues = PaddingValues(0.dp)),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // The label uses the same position == count test as
                                // initialSubmitLoading. Unlike the remembered click branch,
                                // though, it is recomputed on each recomposition.
                                Text(
                                    text = if (position == count ) context.resources.getString(
                                        R.string.done_text
                                    )
                                    else context.resources.getString(R.string.question_submit_button),
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = Color.White,
                                        fontSize = 15.sp
                                    )
                                )
                            }
                        }
                    )
                },
                content = { paddingValues ->
                    val uiState by viewModel.uiState.collectAsState()
                    LazyColumn(modifier = Modifier.padding(paddingValues)) {
                        // Each entry in questionAnswerList becomes one row. The row's index both
                        // numbers it on screen and becomes the page the sheet opens at.
                        itemsIndexed(uiState.questionAnswerList) { index, model ->
                            QuestionItem(index, model, MultiActionHandler { page ->
                                currentPage = page
                                // The page is set before the sheet is shown, so the sheet composes
                                // with the tapped question's index.
                                showConfirmDialog = true
                            })
                        }
                    }
                }
            )

            // The dialog receives the same MutableState that controls it. Confirm clears the state
            // before submitting, so a single tap both closes the dialog and starts submission.
            if (isSubmitButtonLoading.value) {
                AlertDialogSet(
                    title = stringResource(R.string.question_submit_confirmation),
                    confirmButtonText = stringResource(R.string.submit),
                    dismissButtonText = stringResource(R.string.cancel),
                    showDialog = isSubmitButtonLoading,
                    onEvent = {
                        isSubmitButtonLoading.value = false
                        viewModel.submitJobApplicationData(
                            context,
                            navController,
                            jobName,
                            jobId,
                            jobType,
                            position,
                            data,
                            onAction
                        )
                    },
                    onDismiss = { isSubmitButtonLoading.value = false }
                )
            }
            // The overlay appears while either a draft save or a submission is loading. Its
            // clickable has no indication and an empty handler, so it swallows taps that would
            // otherwise reach the button and the rows beneath it.
            if (viewModel.uiState.collectAsState().value.isDraftLoading || viewModel.uiState.collectAsState().value.isSubmitLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (viewModel.uiState.collectAsState().value.isDraftLoading) Color.Black.copy(alpha = 0.7f) else Color.Transparent
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {},
                    contentAlignment = Alignment.Center
                ) {
                    // Only draft loading dims the screen and shows a spinner. Submit loading keeps
                    // a transparent overlay that blocks touches without showing anything.
                    if (viewModel.uiState.collectAsState().value.isDraftLoading) {
                        LoadingIndicator()
                    }
                }
            }
        }
    }
}

/**
 * Item for a single question and its answer
 */

@Composable
fun QuestionItem(
    index: Int,
    model: QuestionModel,
    onAction: MultiActionHandler?
) {
    // The whole column is clickable and reports its own index. If the handler is null, taps do
    // nothing.
    Column(
        modifier = Modifier
            .clickable(
                onClick = { onAction?.invoke(index) },
            )
    ) {
        // The row lays out the serial number, the question and the chevron. The question takes the
        // remaining width through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            //serial numbers
            Text(
                text = "${index.plus(1)}.",
                color = QuestionText,
                fontWeight = FontWeight.SemiBold,
                style = appTypography().body
            )
            //question here
            Text(
                text = buildAnnotatedString {
                    // The question is limited to two lines and truncated with an ellipsis beyond
                    // that.
                    append(model.question)
                    // Mandatory questions get a red asterisk appended, so a mandatory "Notice
                    // period" renders as "Notice period*" with only the asterisk in red.
                    if (model.isMandatory) {
                        withStyle(style = SpanStyle(color = Red)) { append("*") }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = appDimens().spaceSmall),
                color = QuestionText,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTypography().body
            )
            // The contentDescription is null, so accessibility services skip this decorative
            // chevron.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier.size(appDimens().spaceMedium),
                tint = YoutubeColor
            )
        }
        // The answer line appears only for a non-null, non-empty answer and is cut to one line
        // with an ellipsis.
        if (!model.answer.isNullOrEmpty()) {
            Text(
                text = model.answer ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = appDimens().spaceSmall),
                color = AnswerText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().bodySmall
            )
        }
        // The spacer and the 1 dp divider separate this item from the next one in the list.
        Spacer(
            modifier = Modifier
                .height(appDimens().spaceMedium)
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = DividerColor
        )
    }
}

/***
 * Navigates to the next job application step (submission or assessment) for the given job flow,
 * passing the current answers along with the job details
 */
 fun JobApplyViewModel2.trackJobApply(
    navController: r_2,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    jobFlow: JobDetailResponseModel.JobFlow?,
    position: Int,
    count: Int,
    draftAt: Int?,
    draft: JobDraftResponse?,
    shouldDraftTraverse: Boolean,
    data: JobApplySubmitObject?
) {
    // Submission fields are checked first, so a flow with both coverLetter and testLink goes to
    // SubmissionDetailScreen. If none of the four fields is set, the route is null and is passed
    // to navigateTo unchanged.
    val route = when {
        jobFlow?.coverLetter != null || jobFlow?.projectPortfolioLink != null -> SubmissionDetailScreen
        jobFlow?.testLink != null || jobFlow?.mockLink != null -> AssessmentDetailScreen
        else -> null
    }
    // When data exists, its questionrs is overwritten in place with the current answers, which
    // changes the caller's object too. Otherwise, a new object is created that holds only the
    // answers.
    val safeData = data?.also { it.questionrs = uiState.value.questionAnswerList } ?: JobApplySubmitObject(
        questionrs = uiState.value.questionAnswerList
    )

    // The step count is advanced by one, so position 2 sends jobFlowStepCount 3. The flow, draft
    // and apply object are sent as Gson JSON strings, and Gson writes a null object as the text
    // "null".
    navigateTo(
        navController,
        route,
        arrayOf(
            QueryParam("jobName", jobName),
            QueryParam("jobId", jobId),
            QueryParam("jobType", jobType),
            QueryParam("jobFlowObject", Gson().toJson(jobFlow)),
            QueryParam("jobFlowStepCount", position + 1),
            QueryParam("jobFlowCount", count),
            QueryParam("jobDraftAt", draftAt),
            QueryParam("jobDraftData", Gson().toJson(draft)),
            QueryParam("shouldDraftTraverse", shouldDraftTraverse),
            QueryParam("jobApplyObject", Gson().toJson(safeData))
        )
    )
}
