package app.jobquestion

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.jobapply.CompanyChangedEvent
import app.jobapply.CurrentWorkProfileCheck
import app.jobapply.DesignationChanged
import app.jobapply.ExperienceFormViewModel
import app.jobapply.FromYearChanged
import app.jobapply.ToYearChanged
import app.resume.landing.render

// The work-experience form's field actions (ProfileComposable kind 5, SdkUtils.ExperienceForm's body).

/** A field's text change, sent to the form by [field]: 0 start date, 1 end date, 2 designation, 3 company. */
class ExperienceFieldChange(private val viewModel: ExperienceFormViewModel, private val field: Int) : (String) -> Unit {
    override fun invoke(text: String) = viewModel.onEvent(
        when (field) {
            0 -> FromYearChanged(text)
            1 -> ToYearChanged(text)
            2 -> DesignationChanged(text)
            else -> CompanyChangedEvent(text)
        }
    )
}

/**
 * The keyboard's next action of a field, by [code] (8 designation, 9 company, 10 start date, 7 end
 * date): focus moves down to the next field; the end date, the last field, clears focus.
 */
class FocusAction(private val focusManager: FocusManager, private val code: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (code == 7) focusManager.clearFocus() else focusManager.moveFocus(FocusDirection.Down)
    }
}

/**
 * The form's dialog buttons: [kind] 0 (confirm) marks the job as the current one, 1 leaves it; both
 * close the dialog.
 */
class ExperienceDialogAction(
    private val dialogState: MutableState<Any?>, private val viewModel: ExperienceFormViewModel, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.onEvent(CurrentWorkProfileCheck(true))
        dialogState.value = false
    }
}

/** The fields' leading icons (composable slots). */
object ExperienceFieldContents {
    val designation: (Composer, Int) -> Unit = { composer, _ -> render(composer) { Icon(Icons.Filled.Person, null) } }
    val company: (Composer, Int) -> Unit = { composer, _ -> render(composer) { Icon(Icons.Filled.Home, null) } }
    val fromDate: (Composer, Int) -> Unit = { composer, _ -> render(composer) { Icon(Icons.Filled.DateRange, null) } }
    val toDate: (Composer, Int) -> Unit = { composer, _ -> render(composer) { Icon(Icons.Filled.DateRange, null) } }
}
