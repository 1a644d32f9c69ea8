package listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.jobapply.InstallmentListItem
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import installment.ui.DashboardViewModel
import kotlin.jvm.internal.Ref

/**
 * The my-payments list's content (installment.ui.InstallmentsScreenContent, kind 8): one row a
 * programme's plan, each the tree's InstallmentListItem (its card's View Details selects the plan
 * and opens the sheet). Written from its one call.
 */
class ListContentLambda(
    private val list: List<MyPaymentsResponse.StudentInstallments>,
    @Suppress("unused") private val viewModel: DashboardViewModel,
    private val navigator: androidx.navigation.NavController,
    private val onPayClick: (Any?) -> Any?,
    private val selectedInstallment: Ref.ObjectRef<MyPaymentsResponse.StudentInstallments.Installment?>,
    private val showDialog: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list.size) { index ->
            InstallmentListItem(list, index, navigator as v3.r_2, { onPayClick(it) }, selectedInstallment, showDialog)
        }
    }
}
