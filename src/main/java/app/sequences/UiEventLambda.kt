package app.sequences

import app.jobs.JobFilterViewModel
import app.jobs.SearchTextChanged2

/** A text field's change handler, chosen by [kind]: 1 = the functional-area picker's search text (JobFormScreen). */
class UiEventLambda(private val target: Any?, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            1 -> (target as JobFilterViewModel).onEvent(SearchTextChanged2(text))
        }
    }
}
