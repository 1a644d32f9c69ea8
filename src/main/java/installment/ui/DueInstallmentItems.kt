package installment.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse

/**
 * The installment sheet's rows (named by InstallmentSheetContent, defined nowhere): one timeline
 * row (InstallmentCard) per due installment, the first without a connector; tapping a row reports
 * the plan to the caller.
 */
fun LazyListScope.dueInstallmentItems(
    installment: MyPaymentsResponse.StudentInstallments.Installment,
    context: Context,
    viewModel: DashboardViewModel,
    navController: NavController,
    onInstallmentClick: (MyPaymentsResponse.StudentInstallments.Installment) -> Unit,
) {
    items(installment.dueInstallment.size) { index ->
        Box(Modifier.clickable { onInstallmentClick(installment) }) {
            InstallmentCard(context, index, null, installment, index == 0, viewModel, navController, null)
        }
    }
}
