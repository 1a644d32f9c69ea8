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
