@file:OptIn(ExperimentalMaterial3Api::class)

package app.assessment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.capture.CaptureController
import app.capture.capturable
import app.home.CourseCategory
import app.home.EarlyAndExecutiveCourseCard
import app.home.SelfPacedCourseCard
import app.theme.BodyTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The assessment report screen's names that AssessmentReportScreen.kt calls and no file held.
 */

/** The report's reload trigger: the view model's refresh flag, which RefreshAction flips. */
val ProfileViewModel.reportEvent: MutableState<Boolean> get() = `expandedState$delegate`

/** Loads the report of the quiz [quizId] and the quiz's entitlement (LoadAssessmentReportLambda); an empty id loads nothing. */
suspend fun ProfileViewModel.handleReportEvent(context: Context, quizId: String) =
    LoadAssessmentReportLambda(context, quizId.ifEmpty { null }, this).invoke(viewModelScope)

/** What the entry hands the report body: the view model and the storage permission's answer. */
class ReportState(val viewModel: ProfileViewModel) {
    /** A refused storage permission is said in a short toast; a granted one lets the next download go ahead. */
    fun onPermissionResult(context: Context, isGranted: Boolean) {
        if (!isGranted) Toast.makeText(context, context.getString(app.R.string.report_permission_needed), Toast.LENGTH_SHORT).show()
    }
}

/**
 * The report's top bar: back, the title, and the download that captures the report and shares it as
 * a PDF. Below Android 11 it first asks for the storage permission when it lacks it.
 */
@Composable
fun AssessmentReportTopBar(
    navController: NavController,
    viewModel: ProfileViewModel,
    context: Context,
    coroutineScope: CoroutineScope,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    captureController: CaptureController,
    capturedBitmap: MutableState<Bitmap?>
) {
    TopAppBar(
        title = { Text(stringResource(app.R.string.assessment_report)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = {
            IconButton(
                onClick = {
                    val needsPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    if (needsPermission) {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else {
                        coroutineScope.launch { SaveReportImageLambda(captureController, context, capturedBitmap).invoke(this) }
                    }
                },
                modifier = Modifier.testTag("btnDownload")
            ) {
                Icon(Icons.Filled.Share, contentDescription = "Download")
            }
        }
    )
}

/**
 * The report below the top bar: the loading placeholder, the failure text, or the greeting and the
 * scores (the part captured for the PDF) followed by the recommended courses.
 */
@Composable
fun AssessmentReportBody(
    paddingValues: PaddingValues,
    viewModel: ProfileViewModel,
    captureController: CaptureController,
    navController: NavController
) {
    val state by viewModel.uiState.collectAsState()
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(top = paddingValues.calculateTopPadding())
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        val error = state.error
        when {
            state.isLoading -> LoadingPlaceholder()
            error != null -> Text(
                text = error,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                color = BodyTextColor,
                textAlign = TextAlign.Center
            )
            else -> Column(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.background(Color.White).capturable(captureController)) {
                    CongratulationsHeader()
                    ScoreSummary()
                }
                EmptyState(navController)
            }
        }
    }
}

/** The recommended courses as the home shows them: executive and early-career courses, then self-paced programs. */
fun LazyListScope.recommendationItems(viewModel: ProfileViewModel, navController: NavController) {
    val state = viewModel.uiState.value
    items(state.recommendedCourses) { course ->
        EarlyAndExecutiveCourseCard(navController, CourseCategory.EC, course, false, "Assessment Report")
    }
    items(state.recommendedPrograms) { program ->
        SelfPacedCourseCard(navController, CourseCategory.SPC, program, false, "Assessment Report")
    }
}

/** The report route's screen: the view model the graph hands it, the quiz's report loaded through the body's entry effect. */
@Composable
fun AssessmentReportEntry(quizId: String?, navController: NavController) {
    val viewModel: ProfileViewModel = hiltViewModel()
    val state = remember(viewModel) { ReportState(viewModel) }
    AssessmentReportContent(navController, state, quizId.orEmpty())
}
