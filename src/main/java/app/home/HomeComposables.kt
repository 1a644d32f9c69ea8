/*
 * Shows a horizontally paged carousel of upcoming payment cards. Each card shows the amount, the
 * due date and a Pay Now action that opens the payment URL in an in-app web page. PaymentsCarousel
 * gives its LaunchedEffect coroutine scope to the installment DashboardViewModel. PaymentCard
 * later uses that scope to refresh the home data after a matching payment is made. Closing the
 * page clears the card's URL state and also triggers a refresh.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import installment.ui.DashboardViewModel
import app.events.SdkUtils
import app.events.dimensions
import app.indicator.PagerIndicator
import app.theme.ColorPalette
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse.UpCommingPayments.Payment
import java.util.ArrayList
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import v3.r_2

@Composable
fun PaymentsCarousel(
    navController: r_2,
    myPayments:ArrayList<Payment>,
    dispatch: DispatchLambda?
){
    val dashboardViewModel: DashboardViewModel = hiltViewModel()
    // Keyed on Unit, so this runs once while the carousel stays composed.
    LaunchedEffect(key1 = Unit) {
        // Stores this effect's scope in the view model, so work launched in it lives only as long
        // as the carousel.
        dashboardViewModel.paymentsScope = this
        // Suspends until the carousel leaves composition, which keeps the stored scope active
        // until then; leaving cancels it and any jobs launched in it.
        awaitCancellation()
    }
    Column(Modifier.fillMaxWidth(1f)) {
        // The page count is read through a lambda, so with three payments the pages are 0 to 2.
        val pagerState = rememberPagerState(pageCount = {myPayments.size})
        HorizontalPager(state = pagerState) {pagerIndex->
            PaymentCard(navController = navController, myPayments[pagerIndex], dispatch)
        }
        // A single payment gets no dots, because there would be nothing to page between.
        if (myPayments.size > 1) {
            Spacer(modifier = Modifier.height(SdkUtils.dimensions().verticalSpacing))
            PagerIndicator(
                pagerState,
                Modifier.align(Alignment.CenterHorizontally),
                myPayments.size,
                dotSize = 6,
                dotSpacing = 4,
                reverseLayout = false
            )
        }
    }
}

@Composable
fun PaymentCard(
    navController: r_2,
    myPayments: Payment,
    dispatch: DispatchLambda?
){
    val context = LocalContext.current
    val dashboardViewModel: DashboardViewModel = hiltViewModel()
    // The home's view model, whose refresh reloads the upcoming payments (the dispatch only shows snackbars).
    val homeViewModel: app.home.DashboardViewModel = hiltViewModel()
    // Null means no web page is shown; tapping Pay Now sets it, and recomposition then opens the
    // page below.
    var paymentUrl by remember {
        mutableStateOf<String?>(null)
    }
    Card(
        colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
        shape = RoundedCornerShape(SdkUtils.dimensions().cornerRadius),
        modifier = Modifier.padding(horizontal = SdkUtils.dimensions().horizontalPadding).fillMaxWidth(1f)) {
        Row(
            Modifier.fillMaxWidth(1f).padding(SdkUtils.dimensions().horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For an amount of 500 this gives two lines, "₹ 500" and then "Due on" followed by the
            // due date.
            Text(
                text = "₹ ${myPayments.getAmount()}\nDue on ${myPayments.dueDate}",
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold
            )
            Text(modifier = Modifier
                    .clip(CircleShape)
                    .clickable { paymentUrl = myPayments.paymentUrl }
                    .padding(SdkUtils.dimensions().horizontalPadding),
                text = "Pay Now",
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
        // A null or empty URL shows nothing, so a payment with an empty URL does nothing when
        // tapped.
        paymentUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            PlatformProviderGenerator(
                webviewUrl = url,
                pageTitle = "Payment",
                windowUtils = UpcomingPayment(),
                withNavController = false,
                navController = navController,
                onEvent = { windowUtils ->
                    when(windowUtils){
                        is OnClose -> {
                            // Clearing the URL removes the web page from composition before the
                            // refresh is requested.
                            paymentUrl = null
                            homeViewModel.onEvent(RefreshClickedEvent.INSTANCE)
                        }
                        is PaymentMade -> {
                            // Refreshes only when the reported payment id equals this card's plan
                            // id; other payments are ignored.
                            if (windowUtils.paymentId == myPayments.getPlanId()) {
                                // Runs the refresh in the scope stored by PaymentsCarousel, which
                                // expects that effect to have run already.
                                dashboardViewModel.paymentsScope!!.launch {
                                    homeViewModel.onEvent(RefreshClickedEvent.INSTANCE)
                                }
                            }
                        }
                        else -> {

                        }
                    }
                })
        }
    }
}
