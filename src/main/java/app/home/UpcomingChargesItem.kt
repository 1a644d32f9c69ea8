package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

@Composable
fun LazyItemScope.UpcomingChargesItem(
    viewState: HomeScreenUiState,
    navController: NavController,
    onChargeClick: (DynamicMobileHomeResponse.UpCommingPayments.Payment) -> Unit
) {
    // Renders nothing when upCommingPayments or its ec list is null; it uses the same carousel as
    // payments.
    val charges = viewState.upCommingPayments?.ec ?: return
    PaymentsCarousel(
        navController = navController,
        payments = charges,
        onPaymentClick = onChargeClick
    )
}
