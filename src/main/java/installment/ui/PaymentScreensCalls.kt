package installment.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse.StudentInstallments.Installment

/**
 * The installment composables of PaymentScreens.kt under the object name, member names and JVM
 * arguments (composer, changed flags) their R8-shaped callers use; each hands its arguments on,
 * in order, to the composable's compiled form. The pay-action and navigator parameters are
 * app.ui.DispatchLambda values, typed Any? here so this object compiles before the navigation
 * cycle that DispatchLambda belongs to (the call is by reflection and checks the real type).
 */
object PaymentScreens {
    private const val FILE = "installment.ui.PaymentScreensKt"

    /** One timeline row (InstallmentCard); the Java lists call it InstallmentRow. */
    @JvmStatic
    fun InstallmentCard(
        context: Context?, index: Int, label: String?, installment: Installment?, isLastInstallment: Boolean,
        viewModel: DashboardViewModel?, navigator: NavController?, onPayClick: Any?, composer: Composer, changed: Int,
    ) {
        adapt.Jvm.call(FILE, "InstallmentCard", context, index, label, installment, isLastInstallment, viewModel, navigator, onPayClick, composer, changed)
    }

    @JvmStatic
    fun InstallmentRow(
        context: Context?, index: Int, label: String?, installment: Installment?, isLastInstallment: Boolean,
        viewModel: DashboardViewModel?, navigator: NavController?, onPayClick: Any?, composer: Composer, changed: Int,
    ) = InstallmentCard(context, index, label, installment, isLastInstallment, viewModel, navigator, onPayClick, composer, changed)

    /** The plan's installments in a modal sheet (PaymentBottomSheet). */
    @JvmStatic
    fun InstallmentDetailsDialog(
        navigator: NavController?, onPayClick: Any?, installment: Installment?, onDismiss: () -> Unit, composer: Composer, changed: Int,
    ) {
        adapt.Jvm.call(FILE, "PaymentBottomSheet", navigator, onPayClick, installment, onDismiss, composer, changed)
    }

    @JvmStatic
    fun PaymentsNavHost(navController: NavController, navigator: Any?, composer: Composer, changed: Int) {
        adapt.Jvm.call(FILE, "PaymentsNavHost", navController, navigator, composer, changed)
    }
}
