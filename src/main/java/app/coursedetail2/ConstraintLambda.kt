/*
 * Runs one of two actions, chosen by the switch index fixed at construction. Index 0 passes a
 * Boolean to the view model as a download-dialog state change. Any other index casts its argument
 * to b_2 and makes calls on it.
 */
package app.coursedetail2

import O.u_2
import f4.r_2
import l1.b_2
import l1.n_2
import l1.c
import l1.d
import l1.e
import l1.f

class ConstraintLambda(
    private val viewModel: CourseDetailViewModel2,
    private val switchIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (switchIndex) {
            0 -> invoke(p1 as Boolean)
            else -> {
                val constrainScope = p1 as b_2
                val parent = constrainScope.c
                r_2.l(constrainScope.e, parent.d, 0.0f, 6)
                u_2.U(constrainScope.f, parent.e, 0.0f, 6)
                constrainScope.c(n_2("60.000004%"))
                // The cast throws unless the current UI state is InState. The two calls below run
                // only when that state has no brochure URL.
                val inState = viewModel.uiStateFlow.value as InState
                if (inState.brochureDownloadUrl == null) {
                    u_2.U(constrainScope.d, parent.c, 0.0f, 6)
                    constrainScope.c(n_2("spread"))
                }
            }
        }
    }

    /**
     * Wraps the flag in ChangeDownloadDialogState, so true and false both reach onAction.
     */
    fun invoke(bool: Boolean) {
        viewModel.onAction(ChangeDownloadDialogState(bool))
    }
}
