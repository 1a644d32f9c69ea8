/*
 * Serves the upcoming payments carousel as lazy-list item content. Like a composable item lambda,
 * invoke takes the scope, composer and change flags and hands them to composeItem with Content.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.ui.DispatchLambda

class UpcomingPaymentsItem(
    private val viewState: HomeScreenUiState,
    private val navController: NavController,
    private val onPaymentClick: DispatchLambda
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

@Composable
fun LazyItemScope.Content() {
    // If upCommingPayments or its ee is null, Content returns before drawing the carousel, so the
    // item stays empty.
    val payments = viewState.upCommingPayments?.ee ?: return
    PaymentsCarousel(navController, payments, onPaymentClick)
}
}
