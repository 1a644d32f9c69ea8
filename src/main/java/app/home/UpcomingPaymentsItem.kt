package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

@Composable
fun LazyItemScope.UpcomingPaymentsItem(
    viewState: HomeScreenUiState,
    navController: NavController,
    onPaymentClick: (DynamicMobileHomeResponse.UpCommingPayments.Payment) -> Unit
) {
    // Renders nothing when upCommingPayments or its ee list is null, so the section takes no
    // space.
    val payments = viewState.upCommingPayments?.ee ?: return
    PaymentsCarousel(
        navController = navController,
        payments = payments,
        onPaymentClick = onPaymentClick
    )
}
