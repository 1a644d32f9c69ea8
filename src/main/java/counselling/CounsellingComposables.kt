package counselling

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

/**
 * The schedule-appointment screen (schedule_appointment_screen: type, productNo, sfTitle, slug,
 * bookingId, hostId, queryParams) under the name the route content (ComposeRouteHandler variant 7,
 * ScreenContentLambda) calls, in its compiled form (composer and changed last). Written plainly: no
 * composable of this shape was in the tree. It loads the offer's products of `slug` into the
 * booking view model and shows the route's title, the product numbered `productNo`, and the
 * loading and failure states.
 */
object CounsellingComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CounsellingScreen(
        navController: NavController,
        productNo: String?,
        sfTitle: String?,
        slug: String?,
        bookingId: String?,
        hostId: String?,
        type: String?,
        queryParams: String?,
        tracker: Any?,
        composer: Composer?,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            ScheduleAppointmentContent(productNo, sfTitle, slug, hiltViewModel())
        }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /**
     * The booking screen's top bar on its surface, under the name ScreenLambda's variant 0 calls.
     * Written from that caller and its sessions twin PageScaffold: the bar is ScreenLambda
     * variant 2 (title, back button).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CounsellingPager(navController: NavController, viewModel: CounsellingBookingViewModel, composer: Composer?, changed: Int) =
        topBarSurface(ScreenLambda(viewModel, navController, 2), composer!!)

    /**
     * The schedule screen's section under the name ConditionalContent (drawn once the booking
     * state has loaded) and ScreenContentLambda's restart call, with CounsellingScreen's values
     * (productNo, sfTitle, slug, bookingId, hostId, type) and the route's web-view state in place of
     * queryParams. Written from those callers: it shows the schedule body the route's screen
     * shows (ScheduleAppointmentContent); the web-view state is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BookingSection(
        navController: NavController,
        screenState: app.webview.ScreenState?,
        productNo: String?,
        sfTitle: String?,
        slug: String?,
        bookingId: String?,
        hostId: String?,
        type: String?,
        tracker: Any?,
        composer: Composer?,
        changed: Int,
    ) = CounsellingScreen(navController, productNo, sfTitle, slug, bookingId, hostId, type, null, tracker, composer, changed)
}

/** The schedule screen's body over the booking view model it is handed. */
@Composable
fun ScheduleAppointmentContent(productNo: String?, sfTitle: String?, slug: String?, viewModel: CounsellingBookingViewModel) {
    LaunchedEffect(slug, productNo) {
        if (!slug.isNullOrEmpty()) viewModel.handleAction(FetchCounsellingProduct(slug, productNo) { _, _ -> Unit })
    }
    val state by viewModel.uiStateFlow.collectAsState()
    val product = state.freeCounselling?.firstOrNull { it.sfCounsellingNumber == productNo }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(sfTitle.orEmpty(), Modifier.testTag("scheduleTitle"))
        when {
            state.isLoading -> CircularProgressIndicator(Modifier.testTag("scheduleLoading"))
            state.errorMessage != null -> Text(state.errorMessage.orEmpty(), Modifier.testTag("scheduleError"))
            product != null -> {
                Text(product.title.orEmpty())
                product.sfDescription?.let { Text(it) }
                product.duration?.let { Text(it) }
            }
        }
    }
}
