/*
 * Serves the upcoming charges carousel as lazy-list item content. The class has the Function3
 * shape of a composable item lambda, and invoke passes the scope, composer and change flags to
 * composeItem together with Content.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.ui.DispatchLambda

class UpcomingChargesItem(
    private val viewState: HomeScreenUiState,
    private val navController: NavController,
    private val onChargeClick: DispatchLambda
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

@Composable
fun LazyItemScope.Content() {
    // When upCommingPayments or its ec is null, the early return draws nothing for this item.
    val charges = viewState.upCommingPayments?.ec ?: return
    PaymentsCarousel(navController, charges, onChargeClick)
}
}
