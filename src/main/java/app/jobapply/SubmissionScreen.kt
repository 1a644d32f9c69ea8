/*
 * Builds the job application submission screen from a Scaffold: the top bar gets the step counts,
 * the bottom bar gets the view model, job details, navigation and event handler, and the body
 * renders the submission content. All of these share one Hilt-provided view model whose state is
 * collected here. While that state reports isSubmitLoading, a transparent full-screen layer is
 * stacked over the Scaffold to swallow taps. ConsentRow is a separate reusable block that pairs a
 * heading, an info card with a tappable action chip, and a labelled checkbox whose checked value
 * is owned by the caller.
 */
package app.jobapply

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import common.spacing
import common.textStyles
import app.checkbox.LabeledCheckbox
import jobapply.JobEventHandler
import permission.PermissionLauncherState
import theme.ActionBackground
import theme.AppFontFamily
import theme.CardBackground
import theme.NavyBlue200
import theme.NavyBlue300
import theme.PrimaryTextColor
import v3.r_2

/**
 * The opt-in is required because testTagsAsResourceId, set on the Scaffold, is an experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SubmissionScreen(
    navController: r_2,
    jobName: String?,jobId:String?,
    jobFlow: JobDetailResponseModel.JobFlow?,
    jobFlowStepCount:Int,
    jobFlowCount:Int,
    jobApplyObject: JobApplySubmitObject?,
    onEvent: JobEventHandler?
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions and the child bars reuse the same view model and the same state.
    val viewModel: JobApplyViewModel4 = hiltViewModel()
    val context = LocalContext.current
    // Remembered so it survives recomposition; the MutableState itself is handed to
    // SubmissionContent, which can therefore replace the launcher state and trigger recomposition.
    val permissionLauncher = remember { mutableStateOf(PermissionLauncherState()) }

    LaunchedEffect(Unit) {
    }

    // Recomposes this screen whenever the view model's state flow emits, which is how the
    // touch-blocking overlay below appears and disappears.
    val uiState by viewModel.state.collectAsState()

    // A Box is used so later children are drawn on top of earlier ones; the overlay declared after
    // the Scaffold therefore sits above it and receives touches first.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // testTagsAsResourceId on this root makes every descendant testTag visible as a resource
        // id to UI automation tools.
        Scaffold(
            modifier = Modifier
                .background(Color.White)
                .semantics { testTagsAsResourceId = true },
            topBar = { SubmissionTopBar(navController, jobFlowStepCount, jobFlowCount) },
            bottomBar = {
                SubmissionBottomBar(viewModel, jobFlow, jobName, jobId, jobApplyObject, navController, context, onEvent)
            }
        ) { paddingValues ->
            // Main content area
            SubmissionContent(paddingValues, jobFlow, viewModel, context, permissionLauncher)
        }

        // Blocks touches while a submission is in progress
        if (uiState.isSubmitLoading) {
            // The empty clickable with indication set to null consumes every tap without a ripple,
            // and the transparent background keeps the screen underneath visible.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {},
                contentAlignment = Alignment.Center
            ) {
            }
        }
    }

    }

/**
 * The string form of text is reused three times: as the heading, as the action chip's
 * accessibility description, and inside the checkbox's tag, so two rows with the same text share
 * tags.
 */
@Composable
fun ConsentRow(text: AnnotatedString, icon: Painter,title:String, subtitle:String, checked: Boolean, label: String, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = text,
            color = PrimaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
        Spacer(modifier = Modifier.height(spacing.small))
        // Padding is applied after background, so the card colour also fills the padded area
        // around the icon and title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(CardBackground)
                .clip(RoundedCornerShape(spacing.medium))
                .padding(horizontal = spacing.large, vertical = spacing.extraLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(spacing.huge),
                tint = NavyBlue300
            )
            // weight(1f) lets the title take all width left over after the icon and the chip,
            // pushing the chip to the end of the row.
            Text(
                text = title,
                color = NavyBlue300,
                fontWeight = FontWeight.SemiBold,
                style = textStyles.bodyRegular,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = spacing.small)
            )
            Spacer(modifier = Modifier.height(spacing.small))
            // The whole chip is one click target that calls onClick, and its semantics expose the
            // heading text instead of the subtitle to accessibility services.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .semantics { contentDescription = text.text }
                    .clickable { onClick() }
                    .background(ActionBackground)
                    .border(1.dp, NavyBlue200, RoundedCornerShape(4))
                    .padding(horizontal = spacing.small, vertical = spacing.extraSmall)
            ) {
                Text(
                    text = subtitle,
                    color = NavyBlue200,
                    style = textStyles.Bodysubbold
                )
                Spacer(modifier = Modifier.width(spacing.extraSmall))
                Icon(
                    painter = painterResource(id = R.drawable.forward_icon),
                    contentDescription = "Forward Icon",
                    modifier = Modifier.size(spacing.medium),
                    tint = NavyBlue200
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing.extraLarge))
        // The checkbox only reports changes through onCheckedChange; it shows whatever checked
        // value the caller passes, so the caller must store the new value for the tick to change.
        LabeledCheckbox(
            "chk$text",
            checked,
            {
                Text(text = label, style = textStyles.bodyBold, modifier = Modifier.testTag("txt${label}").fillMaxWidth())
            },
            checkedColor = PrimaryTextColor,
            onCheckedChange = { onCheckedChange(it) }
        )
    }
}
