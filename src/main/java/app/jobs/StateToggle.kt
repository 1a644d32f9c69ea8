package app.jobs

import androidx.compose.runtime.MutableState
import app.jobapply.CurrentWorkProfileCheck
import app.jobapply.ExperienceFormViewModel

/**
 * The work-experience form's "currently working here" checkbox (ProfileComposable kind 5, [kind] 3):
 * the new value goes to the form; [dialogState] is the form's dialog flag, not changed here.
 */
class StateToggle(private val kind: Int, private val viewModel: ExperienceFormViewModel, private val dialogState: MutableState<Any?>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = viewModel.onEvent(CurrentWorkProfileCheck(checked))
}
