/*
 * Renders the materials step of a job application: a title followed by up to two cards, one for a
 * skill test and one for a mock interview. Each card appears only when the job flow carries the
 * matching link. A card reads its checked state from JobApplyViewModel3's uiState and reports
 * toggles as OnJobMaterialChange with a fixed id. Its button hands the link to startJobMaterial
 * together with pendingState, which the caller owns. A tertiary-colored asterisk after a card's
 * title marks a mandatory material, and a null jobFlow leaves only the title.
 */
package app.jobapply

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import palette.ColorPalette
import theme.AppTheme

/**
 * pendingState is never read here; each card's button only forwards it to startJobMaterial.
 */
@Composable
fun JobFlowContent(
    jobFlow: JobDetailResponseModel.JobFlow?,
    viewModel: JobApplyViewModel3,
    context: Context,
    pendingState: MutableState<Boolean>,
    paddingValues: PaddingValues
) {
    // The caller's Scaffold padding is added to the medium inset at the top and bottom. For
    // example, with a 56 dp top bar and medium set to 16 dp, the title would start 72 dp from the
    // top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.White
            )
            .padding(
                start = AppTheme.dimens.medium,
                top = paddingValues.calculateTopPadding() + AppTheme.dimens.medium,
                end = AppTheme.dimens.medium,
                bottom = paddingValues.calculateBottomPadding() + AppTheme.dimens.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                id = R.string.jobs_application_title_select_your_materials
            ),
            color = ColorPalette.colorOnPrimary,
            style = AppTheme.typography.titleMedium
        )
        Spacer(
            modifier = Modifier
                .height(
                    height = AppTheme.dimens.medium
                )
        )
        // The condition is false both when jobFlow is null and when it has no test link. Inside
        // the block, the check lets jobFlow.testLink be used as non-null. The card sends id 0 when
        // toggled and the mock card sends 1, so the id tells the view model which material
        // changed. Its checked state is collected from uiState during composition, so an update
        // there recomposes the card.
        if (jobFlow?.testLink != null) {
            // buildAnnotatedString takes an inline lambda, so stringResource can be called inside
            // it during composition.
            buildAnnotatedString {
                append(
                    stringResource(
                        id = R.string.jobs_application_complete_the_skill_assessment_device
                    )
                )
                // Only a mandatory test gets the asterisk; an optional one shows the plain title.
                if (jobFlow.testLink.isMandatory) {
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.colorTertiary
                        )
                    ) {
                        append("*")
                    }
                }
            }.let { annotatedString ->
                EducationCriteriaItem(
                    text = annotatedString,
                    icon = painterResource(
                        id = R.drawable.ic_attachment
                    ),
                    label = stringResource(
                        id = R.string.jobs_application_button_apply
                    ),
                    subText = stringResource(
                        id = R.string.jobs_application_complete_the_skill_assessment_instructions
                    ),
                    toggleState = viewModel.uiState.collectAsState().value.testChecked,
                    buttonText = stringResource(
                        id = R.string.jobs_application_button_start_the_test
                    ),
                    ontoggleClick = {
                        viewModel.onAction(
                            action = OnJobMaterialChange(
                                id = 0
                            )
                        )
                    },
                    onButtonClick = {
                        startJobMaterial(
                            context = context,
                            material = jobFlow.testLink,
                            pendingState = pendingState
                        )
                    }
                )
            }
            // The large gap separates the test card from whatever follows. The mock card has no
            // trailing spacer because nothing comes after it.
            Spacer(
                modifier = Modifier
                    .height(
                        height = AppTheme.dimens.large
                    )
            )
        }
        // Same pattern as the test card, but toggles send id 1 and the button passes
        // jobFlow.mockLink. If only this link exists, the card follows directly after the title
        // spacer.
        if (jobFlow?.mockLink != null) {
            buildAnnotatedString {
                append(
                    stringResource(
                        id = R.string.jobs_application_title_do_mock_interview
                    )
                )
                // As above, the asterisk appears only when mockLink.isMandatory is true.
                if (jobFlow.mockLink.isMandatory) {
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.colorTertiary
                        )
                    ) {
                        append("*")
                    }
                }
            }.let { annotatedString ->
                EducationCriteriaItem(
                    text = annotatedString,
                    icon = painterResource(
                        id = R.drawable.ic_calender_edit
                    ),
                    label = stringResource(
                        id = R.string.jobs_application_label_mock
                    ),
                    subText = stringResource(
                        id = R.string.jobs_application_do_your_mock_instructions
                    ),
                    toggleState = viewModel.uiState.collectAsState().value.mockChecked,
                    buttonText = stringResource(
                        id = R.string.jobs_application_buttontext_schedule_a_mock
                    ),
                    ontoggleClick = {
                        viewModel.onAction(
                            action = OnJobMaterialChange(
                                id = 1
                            )
                        )
                    },
                    onButtonClick = {
                        startJobMaterial(
                            context = context,
                            material = jobFlow.mockLink,
                            pendingState = pendingState
                        )
                    }
                )
            }
        }
    }
}
