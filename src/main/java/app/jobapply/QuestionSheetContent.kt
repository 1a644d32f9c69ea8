/*
 * Draws the body of a bottom sheet for answering one question: its number and text, an answer
 * field, and a save button. Everything shown comes from QuestionViewModel.uiStateFlow, and
 * questionIndex picks the entry in questionAnswerList. Typed text goes back as an
 * OnQuestionAnswerChanged event, so the field reflects whatever answer the view model holds.
 * Saving only sets showDialog to true and leaves the next step to the code that watches that
 * state.
 */
package app.jobapply

import android.support.v4.media.session.a
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.palette.TextPrimary
import app.theme.appDimens
import app.theme.appTypography
import app.ui3.createHandler
import com.dorreren.usermanagement.R

/**
 * Bottom sheet content showing the current question with an answer field and a save button.
 */
@Composable
fun ColumnScope.QuestionSheetContent(
    showDialog: MutableState<Boolean>,
    questionIndex: MutableIntState,
    hiltViewModel: QuestionViewModel
) {
    Column(
        modifier = Modifier.padding(
            top = appDimens.spaceMedium,
            bottom = appDimens.spaceLarge,
            start = appDimens.spaceMedium,
            end = appDimens.spaceMedium
        )
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The index is zero-based and the label is one-based, so index 0 is shown as "1.".
            val questionNumber = questionIndex.intValue + 1
            Text(
                text = "${questionNumber}.",
                color = TextPrimary,
                fontWeight = FontWeight.SemiBold,
                style = appTypography.bodyMedium
            )
            // questionIndex must lie inside questionAnswerList, or the indexing throws
            // IndexOutOfBoundsException.
            val query = hiltViewModel.uiStateFlow.collectAsState().value
                .questionAnswerList[questionIndex.intValue].question
            // weight(1f) gives the question all the row width left after the number, and long text
            // is cut to two lines with an ellipsis.
            Text(
                text = query,
                modifier = Modifier.weight(1f).padding(horizontal = appDimens.spaceSmall),
                color = TextPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTypography.bodyMedium
            )
        }
        // The value shown is the state's answer, and each edit is sent as an event. A keystroke
        // appears only once the view model updates answer.
        a(
            hiltViewModel.uiStateFlow.collectAsState().value.answer,
            {
                hiltViewModel.onEvent(JobApplyEvents.OnQuestionAnswerChanged(it))
            },
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = appDimens.spaceMedium),
            placeholder = { AnswerPlaceholder() },
            singleLine = false,
            maxLines = 5,
            minLines = 5,
            testTag = "txtAnswer"
        )
        // The button is enabled only when the answer is non-empty. onClick checks again against
        // the flow's current value, so an empty answer never opens the dialog.
        createHandler(
            stringResource(R.string.save_continue),
            "btnSave",
            Modifier.fillMaxWidth(),
            true,
            hiltViewModel.uiStateFlow.collectAsState().value.answer.isNotEmpty(),
            onClick = {
                if (hiltViewModel.uiStateFlow.value.answer.isNotEmpty()) {
                    // Only opens the dialog; the answer is not saved here.
                    showDialog.value = true
                }
            }
        )
    }
}
