/*
 * Renders page indexToDispatch of a pager as a PaymentCard for the matching payment, sharing the
 * navigator and click handler; the pager scope is not used.
 */
package app.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

class PaymentPagerItem(
    private val state: NavController,
    private val payments: ArrayList<DynamicMobileHomeResponse.UpCommingPayments.Payment>,
    private val onClick: DispatchLambda,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, indexToDispatch: Int) {
        // An index outside the payments list throws IndexOutOfBoundsException, so the pager's page
        // count must not exceed the list size.
        PaymentCard(this.state, this.payments[indexToDispatch], this.onClick)
    }
}
