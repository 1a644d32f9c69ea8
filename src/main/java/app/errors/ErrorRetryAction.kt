package app.errors

import android.content.Context
import app.jobs.JobFilterViewModel
import app.jobs.OnLoadScreen3

/**
 * An error view's retry, chosen by [kind]: 10 = the functional-area picker loads its list again with the
 * ids it was opened with ([argument]; JobFormScreen).
 */
@Suppress("UNUSED_PARAMETER")
class ErrorRetryAction(context: Context, private val target: Any?, private val argument: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (target as JobFilterViewModel).onEvent(OnLoadScreen3(argument))
        }
    }
}
