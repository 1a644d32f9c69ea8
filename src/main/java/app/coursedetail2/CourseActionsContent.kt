/*
 * Lays out the bottom action area of a course detail screen inside a ConstraintLayout scope
 * supplied by the caller: an optional brochure link, the primary button, and a deadline line under
 * it. Course details come from the view model's uiStateFlow, using the early career details when
 * courseType is "EC" and the executive education details otherwise. Clicks and form submissions go
 * back to the view model. The counselling form and download dialog appear when the view model
 * flags them, and the deadline line appears only while countdownTimer holds a positive value.
 */
package app.coursedetail2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.counselling.ui.CounsellingDetailScreen
import app.counselling.ui.ObserveDialogState
import app.typography.AppFontFamily
import app.theme.ColorPalette
import app.typography.LocalCustomTypography
import app.ui.DispatchLambda
import app.components.PrimaryButton
import com.dorreren.usermanagement.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun CourseActionsContent(
    listState: ConstraintLayoutScope,
    loadingFlag: MutableState<Unit>,
    onRetry: () -> Unit,
    viewModel: CourseDetailViewModel2,
    courseType: String,
    navigator: NavController,
    courseDuration: String,
    category: String,
    courseStart: String,
    coursePrice: String,
    courseBrand: String,
    expectedSalary: String,
    courseName: String,
    brochureCallback: DispatchLambda,
    lifecycleOwner: LifecycleOwner,
    context: android.content.Context,
    ctaUrl: String,
    admissionOpen: MutableState<Boolean>,
    actionHandler: CoroutineScope,
    countdownTimer: MutableLongState,
    deadlineText: String
) {
    // The layout scope is cleared before its children are declared again
    loadingFlag.value = Unit
    listState.reset()

    // remember has no keys, so this is read once, on first composition, and later uiStateFlow
    // emissions do not change it. Only writes to this MutableState change it, and it is passed to
    // onPrimaryAction below. It is null when the chosen details are absent.
    val admissionClosed = remember {
        mutableStateOf(
            if (courseType == "EC") viewModel.uiStateFlow.value.earlyCareerCourseDetails?.admissionClosed
            else viewModel.uiStateFlow.value.executiveEducationCourseDetails?.admissionClosed
        )
    }

    val courseId = getCourseId(viewModel, courseType)

    // Like admissionClosed, this is captured on first composition and kept across recompositions.
    val businessType = remember {
        mutableStateOf(
            if (courseType == "EC") viewModel.uiStateFlow.value.earlyCareerCourseDetails?.businessType
            else viewModel.uiStateFlow.value.executiveEducationCourseDetails?.businessType
        )
    }

    // collectAsState makes this function recompose on each uiStateFlow emission, unlike the
    // remembered snapshots above.
    val uiState = viewModel.uiStateFlow.collectAsState()

    if (uiState.value.isCounsellingFormVisible) {
        // Either source can make this "EC". For example, a null businessType with early career
        // courseType "Early Career Courses" still gives "EC". Any other combination gives "EE",
        // whatever the courseType parameter says.
        val isEarlyCareer = businessType.value == "Early Career Courses" ||
            uiState.value.earlyCareerCourseDetails?.courseType == "Early Career Courses"
        val safeCourseType = if (isEarlyCareer) "EC" else "EE"

        // Submit gating and submission are passed as lambdas, so the view model is consulted when
        // the form calls them rather than at composition.
        CounsellingDetailScreen(
            navigator,
            courseId,
            safeCourseType,
            courseDuration,
            category,
            courseStart,
            coursePrice,
            courseBrand,
            expectedSalary,
            courseName,
            brochureCallback,
            { viewModel.isSubmitEnabled() },
            { viewModel.onFormSubmitted(lifecycleOwner, context) }
        )
    }

    // This visibility flag lives on the view model itself, outside uiState.
    if (viewModel.isDownloadDialogVisible.value) {
        val url = uiState.value.brochureDownloadUrl
        // Keeps the text after the last slash, so ".../files/guide.pdf" gives "guide.pdf". With no
        // slash, lastIndexOf returns -1 and the whole URL is kept. A null URL gives a null name.
        val fileName = url?.substring(url.lastIndexOf("/") + 1)
        ObserveDialogState(fileName, lifecycleOwner) { _ -> }
    }

    // The refs are created again on every composition, after the reset above.
    val (brochureRef, buttonRef, timerRef) = listState.createRefs()

    // The link exists only while a download URL is set, and it is anchored above the button.
    // Clipping comes before clickable so the press feedback is rounded, and the padding sits
    // inside the clickable area.
    uiState.value.brochureDownloadUrl?.let {
        Text(
            text = stringResource(R.string.brochure),
            modifier = with(listState) {
                Modifier.constrainAs(brochureRef) { bottom.linkTo(buttonRef.top) }
            }
                .clip(RoundedCornerShape(3.dp))
                .clickable { viewModel.onBrochureClick(courseType) }
                .padding(3.dp)
                .semantics { },
            color = ColorPalette.primary,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalCustomTypography.current.linkText
        )
    }

    // Only an explicit true picks the first string. Null or false picks the second.
    val applyText =
        if (admissionClosed.value == true) stringResource(R.string.remove) else stringResource(
            R.string.quality
        )
    // The button is pinned to the parent's bottom. The admissionClosed and admissionOpen
    // MutableStates are handed over so the view model can update them and cause recomposition.
    PrimaryButton(
        applyText,
        "btnBottomPrimary",
        with(listState) { Modifier.constrainAs(buttonRef) { bottom.linkTo(parent.bottom) } },
        true,
        onClick = {
            viewModel.onPrimaryAction(
                courseType,
                context,
                ctaUrl,
                navigator,
                brochureCallback,
                admissionClosed,
                admissionOpen,
                actionHandler
            )
        }
    )

    // A zero or negative value hides the line, which happens once the countdown passes the
    // deadline.
    if (countdownTimer.longValue > 0L) {
        // The label has two spans: a fixed prefix string and deadlineText in bold secondary
        // colour. The size divides by the font scale, so a scale of 1.25 gives 10 / 1.25 = 8sp,
        // which the system scales back to 10.
        val deadlineLabel = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = ColorPalette.primary,
                    // Font size that ignores the system font scale
                    fontSize = (10.sp.value.toInt() / LocalDensity.current.fontScale).sp,
                    fontFamily = AppFontFamily
                )
            ) {
                append(stringResource(R.string.error503) + " ")
            }
            withStyle(
                SpanStyle(
                    color = ColorPalette.secondary,
                    fontSize = (10.sp.value.toInt() / LocalDensity.current.fontScale).sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily
                )
            ) {
                append(deadlineText)
            }
        }
        // Placed directly under the button through timerRef.
        Text(
            text = deadlineLabel,
            modifier = with(listState) {
                Modifier.constrainAs(timerRef) { top.linkTo(buttonRef.bottom) }
            },
            textAlign = TextAlign.Center
        )
    }
}
