/*
 * Shows a job's details and starts an application from them. JobDetailRoute loads the job when it
 * enters composition. It then lays out a top bar, a header, a two-page pager (job facts and
 * company description) and a bottom Apply bar, and all of them read the uiState flow of a
 * JobDetailViewModel. Each composable gets its view model through hiltViewModel(), so they see the
 * same state only while they run under the same ViewModelStoreOwner. handleApplyClick picks how an
 * application starts: open the job's external URL, fetch a draft, or call navigateToApply.
 * navigateToApply counts the application's steps from the job flow and passes everything to the
 * upload screen as route query parameters.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import app.ui.HomeActionCallback
import com.dorreren.usermanagement.data.model.SnackBarData
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.callbacks.AppUtils
import app.callbacks.openUrl
import app.components.LoadingIndicator
import app.widgets.SectionHeading
import app.image.LogoImage
import app.layout.OverflowLayout
import app.navigation.screens.QueryParam
import app.navigation.screens.UploadResumeScreen
import app.richtext.HtmlText as RichText
import app.theme.spacing
import app.theme.typography
import app.theme.ColorPalette
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.R

@Composable
fun JobDetailScreen(navController: NavController, jobName: String, jobType: String, jobId: String, onNavigate: DispatchLambda) {
    // Resolved from the current ViewModelStoreOwner, as in JobDetailRoute and JobDetailTopBar, so
    // the button acts on the state the route loaded as long as all three share that owner.
    val viewModel: JobDetailViewModel = hiltViewModel()
    val context = LocalContext.current
    // JobDetailRoute places this as the Scaffold's bottomBar, so it stays fixed below the pager
    // while the pages scroll.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .shadow(2.dp)
        .padding(spacing().medium)
    ) {
        Button(
            // ApplyClickAction runs the eligibility check first unless the job is already applied or drafted.
            onClick = { ApplyClickAction(onNavigate, context, jobId, jobName, jobType, viewModel, navController).invoke() },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(com.dorreren.usermanagement.R.string.jobs_application_button_apply)) }
    }
}

@Composable
fun CompanyDescription(viewModel: JobDetailViewModel, scrollBehavior: TopAppBarScrollBehavior) {
    // nestedScroll comes before verticalScroll so this column's scroll deltas reach the top bar's
    // scroll behavior; JobDetailInfo on the other pager page uses the same behavior.
    Column(modifier = Modifier
        .fillMaxWidth()
        .nestedScroll(scrollBehavior.nestedScrollConnection)
        .verticalScroll(rememberScrollState())
        .padding(spacing().medium)
    ) {
        val uiState by viewModel.uiState.collectAsState()
        // Until the job details and their company description are non-null, only the padding is
        // drawn; the text is rendered through HtmlText, imported here as RichText.
        uiState.jobDetails?.companyDescription?.let { companyDescription ->
            Spacer(modifier = Modifier.height(spacing().small))
            RichText(companyDescription)
        }
    }
}

@Composable
internal fun JobHeader(viewModel: JobDetailViewModel) {
    // Every value is read from uiState at the point of use, so the header recomposes when the job
    // details change; while they are null, the title and name show empty strings.
    Column(modifier = Modifier.padding(spacing().medium)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            val jobTitle = viewModel.uiState.collectAsState().value.jobDetails?.jobTitle
            val logo = viewModel.uiState.collectAsState().value.jobDetails?.logo
            // A null logo path passes a null URL to LogoImage, together with the job title and
            // maxInitials = 3; a non-null path is appended after the fixed static-files prefix.
            LogoImage(
                jobTitle,
                if (logo == null) null else "https://static-files.example/${viewModel.uiState.collectAsState().value.jobDetails?.logo}",
                contentScale = ContentScale.Fit,
                maxInitials = 3,
                modifier = Modifier
                    .size(spacing().extraLarge)
                    .clip(RoundedCornerShape(3))
            )
            Spacer(modifier = Modifier.width(spacing().large))
            Column {
                Text(
                    text = viewModel.uiState.collectAsState().value.jobDetails?.jobTitle ?: "",
                    color = ColorPalette.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().titleMedium
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = viewModel.uiState.collectAsState().value.jobDetails?.name ?: "",
                    color = ColorPalette.TextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().bodySmall
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing().mediumLarge))
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing().small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the location the width left after the experience and salary items,
            // so the location is what gets squeezed when space runs short.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The pin's content description is the locations text itself, so the full text is
                // also in the icon's semantics even when the visible text is cut off.
                Icon(
                    painter = painterResource(R.drawable.ic_location_pin),
                    contentDescription = viewModel.uiState.collectAsState().value.jobDetails?.locations,
                    modifier = Modifier.size(spacing().medium),
                    tint = ColorPalette.TextSecondary
                )
                Spacer(modifier = Modifier.width(2.dp))
                // OverflowLayout gets two versions of the location text: a one-line ellipsized one
                // and an unbounded one; which of them is shown is left to OverflowLayout.
                OverflowLayout(Modifier, {
                    Text(
                        text = viewModel.uiState.collectAsState().value.jobDetails?.locations ?: "",
                        color = ColorPalette.TextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography().bodySmall
                    )
                }) {
                    Text(
                        text = viewModel.uiState.collectAsState().value.jobDetails?.locations ?: "",
                        color = ColorPalette.TextSecondary,
                        style = typography().bodySmall
                    )
                }
            }
            val experience = viewModel.uiState.collectAsState().value.jobDetails?.experience
            // Experience falls back to the not-disclosed string for both null and empty values:
            // for example "" shows that string, while "2-4 years" is shown as is.
            IconWithText(
                R.drawable.ic_course_duration,
                if (!experience.isNullOrEmpty()) {
                    viewModel.uiState.collectAsState().value.jobDetails?.experience ?: stringResource(R.string.job_detail_not_disclosed)
                } else {
                    stringResource(R.string.job_detail_not_disclosed)
                }
            )
            val salary = viewModel.uiState.collectAsState().value.jobDetails?.salary
            // Salary follows the same null-or-empty fallback as experience.
            IconWithText(
                R.drawable.ic_course_fees,
                if (!salary.isNullOrEmpty()) {
                    viewModel.uiState.collectAsState().value.jobDetails?.salary ?: stringResource(R.string.job_detail_not_disclosed)
                } else {
                    stringResource(R.string.job_detail_not_disclosed)
                }
            )
        }
        // The skills row appears only when the list is non-null; an empty list still adds the
        // spacer but no items, and each entry is shown through toString().
        viewModel.uiState.collectAsState().value.jobDetails?.skills?.let { skills ->
            Spacer(modifier = Modifier.height(spacing().small))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing().smallMedium)) {
                items(skills) { skill ->
                    Text(text = skill.toString(), style = typography().bodySmall)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun JobDetailRoute(
    navController: NavController,
    jobName: String,
    jobType: String,
    jobId: String,
    onNavigate: DispatchLambda
) {
    // The route owns the loading effect, the pull-refresh state and the pager state; the bar
    // composables look up their own view model.
    val viewModel: JobDetailViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    // pinnedScrollBehavior keeps the bar in place; its nestedScrollConnection is handed to both
    // pager pages, so their scrolling feeds the bar's scroll state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // The lambda is the page count: exactly two pages, where 0 is the job info and 1 is the
    // company description.
    val pagerState = rememberPagerState { 2 }
    // Keyed on Unit, so the load runs each time the route enters composition: the job when none is
    // held yet, and the user's Career-Pro profile (handed on to the application) every time.
    LaunchedEffect(Unit) {
        LoadJobDetailsSuspend(viewModel, jobId, jobType).invoke(this)
    }
    // Pulling calls loadJobDetails(jobType, jobId) directly, and the spinner follows
    // uiState.isRefreshing, so the indicator stops only when the view model clears that flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.uiState.collectAsState().value.isRefreshing,
        onRefresh = { viewModel.loadJobDetails(jobType, jobId) }
    )
    Scaffold(
        modifier = Modifier
            .background(Color.White)
            .semantics { testTagsAsResourceId = true },
        topBar = { JobDetailTopBar(navController, onNavigate, jobType, jobId) },
        bottomBar = { JobDetailScreen(navController, jobName, jobType, jobId, onNavigate) }
    ) { paddingValues ->
        Box(modifier = Modifier
            .padding(paddingValues)
            .pullRefresh(pullRefreshState)
        ) {
            Column {
                // The header sits above the pager and does not swipe with it; only the content
                // below it changes between pages.
                JobHeader(viewModel)
                HorizontalPager(state = pagerState) { page ->
                    if (page == 0) {
                        JobDetailInfo(viewModel, scrollBehavior)
                    } else {
                        CompanyDescription(viewModel, scrollBehavior)
                    }
                }
            }
            // It is placed after the Column inside the Box, so the indicator draws over the header
            // and pager, aligned to the top center.
            PullRefreshIndicator(
                viewModel.uiState.collectAsState().value.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
    // The overlay follows isJobLoading only, while the pull-refresh indicator follows
    // isRefreshing; the clickable has a no-op onClick and indication = null, so taps are consumed
    // without a ripple.
    if (viewModel.uiState.collectAsState().value.isJobLoading) {
        // Dimmed overlay that swallows clicks while the job is loading
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            // contentAlignment centers the indicator over the 70%-opaque black scrim.
            LoadingIndicator()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JobDetailInfo(viewModel: JobDetailViewModel, scrollBehavior: TopAppBarScrollBehavior) {
    // Top padding drops to 0 dp when scrappedJob equals 1, and is spacing().medium for any other
    // value, including when the job details are null.
    Column(modifier = Modifier
        .fillMaxWidth()
        .nestedScroll(scrollBehavior.nestedScrollConnection)
        .verticalScroll(rememberScrollState())
        .padding(
            start = spacing().medium,
            top = if (viewModel.uiState.collectAsState().value.jobDetails?.scrappedJob == 1) 0.dp else spacing().medium,
            end = spacing().medium,
            bottom = spacing().medium
        )
    ) {
        // A bordered card of three label/value rows; in each row the label and the value both take
        // weight 0.7, so they split the width equally and each is cut to one line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, ColorPalette.BorderLight, RoundedCornerShape(spacing().extraSmall))
                .padding(spacing().smallMedium),
            verticalArrangement = Arrangement.spacedBy(spacing().small)
        ) {
            Row {
                Text(
                    text = "${stringResource(R.string.job_detail_industry_type)}:",
                    modifier = Modifier.weight(0.7f),
                    color = ColorPalette.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().bodySmall
                )
                // Industry type, education and employment type all use the same rule: null or
                // empty shows the not-disclosed string, and any other value is shown as is.
                val industryType = viewModel.uiState.collectAsState().value.jobDetails?.industryType
                Text(
                    text = if (!industryType.isNullOrEmpty()) {
                        viewModel.uiState.collectAsState().value.jobDetails?.industryType ?: stringResource(R.string.job_detail_not_disclosed)
                    } else {
                        stringResource(R.string.job_detail_not_disclosed)
                    },
                    modifier = Modifier.weight(0.7f),
                    color = ColorPalette.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().bodySmall
                )
            }
            Row {
                Text(
                    text = "${stringResource(R.string.job_detail_education)}:",
                    modifier = Modifier.weight(0.7f),
                    color = ColorPalette.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().bodySmall
                )
                val education = viewModel.uiState.collectAsState().value.jobDetails?.education
                Text(
                    text = if (!education.isNullOrEmpty()) {
                        viewModel.uiState.collectAsState().value.jobDetails?.education ?: stringResource(R.string.job_detail_not_disclosed)
                    } else {
                        stringResource(R.string.job_detail_not_disclosed)
                    },
                    modifier = Modifier.weight(0.7f),
                    color = ColorPalette.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().bodySmall
                )
            }
            Row {
                Text(
                    text = "${stringResource(R.string.job_detail_employment_type)}:",
                    modifier = Modifier.weight(0.7f),
                    color = ColorPalette.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().bodySmall
                )
                val employmentType = viewModel.uiState.collectAsState().value.jobDetails?.employmentType
                Text(
                    text = if (!employmentType.isNullOrEmpty()) {
                        viewModel.uiState.collectAsState().value.jobDetails?.employmentType ?: stringResource(R.string.job_detail_not_disclosed)
                    } else {
                        stringResource(R.string.job_detail_not_disclosed)
                    },
                    modifier = Modifier.weight(0.7f),
                    color = ColorPalette.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().bodySmall
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing().mediumLarge))
        // The description section, heading included, is left out entirely when description is
        // null; a non-null empty string still draws the heading.
        viewModel.uiState.collectAsState().value.jobDetails?.description?.let { description ->
            SectionHeading(text = stringResource(R.string.job_detail_description), bottomPadding = spacing().small)
            RichText(description)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun JobDetailTopBar(navController: NavController, onNavigate: DispatchLambda, jobType: String, jobId: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel: JobDetailViewModel = hiltViewModel()
    // Controls whether the share button exists at all: it is false while a share call runs, which
    // hides the button and blocks a second tap until shareJob returns.
    val isActionEnabled = remember { mutableStateOf(true) }
    TopAppBar(
        title = {},
        modifier = Modifier.shadow(4.dp),
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            // The wishlist heart (HomeActionCallback case 17: the detail's WishlistClicked).
            val isSaved = viewModel.uiState.collectAsState().value.jobDetails?.isSelected?.value == true
            IconButton(onClick = HomeActionCallback(viewModel, jobId, onNavigate as (SnackBarData) -> Unit, context)) {
                // isSaved is true only when isSelected holds exactly true; null details or a null
                // isSelected show the outlined heart.
                Icon(if (isSaved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "Wishlist")
            }
            if (isActionEnabled.value) {
                // The flag is cleared before launching and set back in the same coroutine after
                // the suspending shareJob returns, so the button comes back only once sharing has
                // finished.
                IconButton(onClick = {
                    isActionEnabled.value = false
                    scope.launch {
                        viewModel.shareJob(context, jobType, onNavigate)
                        isActionEnabled.value = true
                    }
                }) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            navigationIconContentColor = Color.Black,
            actionIconContentColor = Color.Black
        )
    )
}

/**
 * Every call sends the apply-now tracking event before any branch runs. Branch order matters: a
 * non-null jobUrl wins even when a jobFlow exists; next comes a drafted application
 * (applicationStatus 1 with a flow); then a flow with no draft; and otherwise the application
 * starts with no flow.
 */
fun handleApplyClick(onNavigate: DispatchLambda, context: Context, jobName: String, jobType: String, jobId: String, viewModel: JobDetailViewModel, navController: NavController) {
    viewModel.onAction(TrackJobApplyNowClickedEvent(jobName, jobId))
    // These are read once from uiState.value, the current snapshot rather than a collected state,
    // so the branch reflects what the view model holds at click time.
    val jobFlow = viewModel.uiState.value.jobDetails?.jobFlow
    val jobUrl = viewModel.uiState.value.jobDetails?.jobUrl

    when {
        jobUrl != null -> {
            // Only the external page is opened here; there is no in-app navigation, and the draft
            // and profile are not used.
            AppUtils.openUrl(context, viewModel.uiState.value.jobDetails?.jobUrl ?: "")
        }
        jobFlow != null && viewModel.uiState.value.jobDetails?.applicationStatus == 1 -> {
            // When applicationStatus is 1 (a draft), the draft is fetched first: OtpResultHandler's job
            // branch opens the application at the step the draft reached, or shows the fetch's error.
            @Suppress("UNCHECKED_CAST")
            viewModel.onAction(GetDraftData(app.coursedetail2.OtpResultHandler(navController, jobName, jobId, jobType, jobFlow, viewModel,
                onNavigate) as (Any?, Any?, Any?) -> Unit))
        }

        jobFlow != null -> {
            // Starts the flow from the beginning, with currentQuestionNumber null, and passes
            // along whatever draftData and careerProProfile the state already holds.
            navigateToApply(navController, jobName, jobId, jobType, jobFlow, null,
                viewModel.uiState.value.draftData, viewModel.uiState.value.careerProProfile)
        }
        else -> {
            // With no jobFlow no sections are counted, so navigateToApply sends jobFlowCount 1 and
            // a flow serialized as the text "null".
            navigateToApply(
                navController,
                jobName,
                jobId,
                jobType,
                null,
                null,
                viewModel.uiState.value.draftData,
                viewModel.uiState.value.careerProProfile
            )
        }
    }
}


fun navigateToApply(navController: NavController, jobName: String, jobId: String, jobType: String, jobFlow: JobDetailResponseModel.JobFlow?, currentQuestionNumber: Int?, jobDraftData: JobDraftResponse?, careerProProfile: CareerProProfileResponse?) {
    // The count starts at 1 even when jobFlow is null, and each section present adds one, so it
    // ranges from 1 to 7. Example: non-empty educationDetails and questionaire plus a coverLetter,
    // with everything else null or empty, gives 1 + 1 + 1 + 1 = 4.
    var jobFlowCount = 1
    if(!(jobFlow?.educationDetails.isNullOrEmpty()))
        jobFlowCount += 1
    // experienceDetails counts when it is merely non-null, while the list sections checked above
    // and below must also be non-empty.
    if(jobFlow?.experienceDetails != null)
        jobFlowCount += 1
    if(!(jobFlow?.documents.isNullOrEmpty()))
        jobFlowCount += 1
    if(!(jobFlow?.questionaire.isNullOrEmpty()))
        jobFlowCount += 1
    // Cover letter and portfolio link share one step: either or both add 1, never 2; the test and
    // mock links below are combined the same way.
    if((jobFlow?.coverLetter != null || jobFlow?.projectPortfolioLink != null))
        jobFlowCount += 1
    if((jobFlow?.testLink != null || jobFlow?.mockLink != null))
        jobFlowCount += 1

    // Objects travel as Gson JSON strings, and Gson writes a null profile, flow or draft as the
    // text "null", so the receiving screen must accept that. isApplyFlow is always true here, and
    // jobDraftAt carries currentQuestionNumber, which is null on both navigateToApply paths in
    // handleApplyClick.
    navController.navigate(UploadResumeScreen.createRoute(
        QueryParam(
            key = "jobId",
            value = jobId
        ),
        QueryParam(
            key = "jobName",
            value = jobName
        ),
        QueryParam(
            key = "jobType",
            value = jobType
        ),
        QueryParam(
            key = "isApplyFlow",
            value = true
        ),
        QueryParam(
            key = "careerProProfileObject",
            value = Gson().toJson(careerProProfile)
        ),
        QueryParam(
            key = "jobFlowObject",
            value = Gson().toJson(jobFlow)
        ),
        QueryParam(
            key = "jobFlowCount",
            value = jobFlowCount
        ),
        QueryParam(
            key = "jobDraftAt",
            value = currentQuestionNumber
        ),
        QueryParam(
            key = "jobDraftData",
            value = Gson().toJson(jobDraftData)
        ),
    ))
}
