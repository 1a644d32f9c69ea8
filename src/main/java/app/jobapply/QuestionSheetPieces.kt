package app.jobapply

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorreren.usermanagement.R

/** The question sheet's name for the questions step's view model. */
typealias QuestionViewModel = JobApplyViewModel2

/** The question sheet's names for the step's events. */
object JobApplyEvents {
    /** The typed answer: [AnswerChanged]. */
    @Suppress("FunctionName")
    fun OnQuestionAnswerChanged(answer: String) = AnswerChanged(answer)
}

/** What the question sheet asks of the questions screen. */
sealed class ScreenActionLambda {
    object NextPage : ScreenActionLambda()
    object CloseSheet : ScreenActionLambda()
}

/** The answer field's hint. */
@Composable
fun AnswerPlaceholder() {
    Text(stringResource(R.string.answer_placeholder))
}

/**
 * The questions screen's sheet for question [page]: the field starts from the question's answer;
 * Save writes it into the list ([UpdateAnswer]) and closes the sheet.
 */
@Composable
fun ColumnScope.QuestionSheetContent(page: Int, viewModel: JobApplyViewModel2, onAction: (ScreenActionLambda) -> Unit) {
    val saved = remember { mutableStateOf(false) }
    val questionIndex = remember(page) { mutableIntStateOf(page) }
    LaunchedEffect(page) { viewModel.onEvent(AnswerChanged(viewModel.uiStateFlow.value.questionAnswerList[page].answer ?: "")) }
    LaunchedEffect(saved.value) {
        if (saved.value) {
            viewModel.onEvent(UpdateAnswer(page, viewModel.uiStateFlow.value.answer))
            onAction(ScreenActionLambda.CloseSheet)
        }
    }
    QuestionSheetContent(saved, questionIndex, viewModel)
}
