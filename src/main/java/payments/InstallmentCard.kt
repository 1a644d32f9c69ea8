package payments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse.StudentInstallments.Installment
import installment.ui.DashboardViewModel
import installment.ui.InstallmentCardContent

/**
 * The pay action the installment card hands to its Pay Now click: the list's dispatch function
 * (app.ui.DispatchLambda at the installments list).
 */
typealias PaymentHandler = (Any) -> Unit

/**
 * One installment plan's card in the installments list (app.jobapply.ProfileListItemLambda's
 * kind 3 row): a card whose content is installment.ui.InstallmentCardContent, with the payments
 * view model, the context, the row's dispatch as pay action, the state of the programme whose
 * payment token is loading, the NavController and the row's selection callback (View Details).
 */
@Composable
fun InstallmentCard(
    navController: NavController,
    installment: Installment,
    onEvent: PaymentHandler,
    onSelect: (Installment) -> Unit
) {
    val context = LocalContext.current
    val viewModel: DashboardViewModel = hiltViewModel()
    val loadingProgramNo = remember { mutableStateOf<Any?>(null) }
    val content = InstallmentCardContent(installment, viewModel, context, onEvent, loadingProgramNo, navController, onSelect)
    Card(modifier = Modifier.fillMaxWidth()) {
        content(this, currentComposer, 0)
    }
}
