/*
 * Serves as a no-argument click handler that first checks for an active Wi-Fi or cellular network,
 * then either asks the view model to reschedule the booking or opens the platform form screen with
 * the chosen slot and booking details. When offline it reports a no-internet snack bar through
 * onSnackBar instead. The slot start time is parsed from slotsState's current result at click
 * time. The product number, event id and free-counselling texts are read from the view model's
 * current UI state at that same moment, so the handler can be built before the data arrives.
 */
package counselling

import app.ui2.ScrollDirection
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavController
import app.webview.ScreenState
import com.dorreren.usermanagement.data.model.SnackBarData
import app.assessment.FlowSource
import app.navigation.screens.PlatformFormScreen
import app.navigation.screens.QueryParam

class BookSlotAction(
    private val context: Context,
    private val type: String,
    private val viewModel: CounsellingBookingViewModel,
    private val slotsState: ScreenState,
    private val endTime: Long,
    private val bookingId: String?,
    private val hostId: String?,
    private val navigator: NavController,
    private val sfTitle: String?,
    private val slug: String?,
    private val queryParams: String,
    private val onSnackBar: (SnackBarData) -> Unit
) : () -> Unit
{
    override fun invoke() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // isOnline is true only when there is an active network whose capabilities report Wi-Fi or
        // cellular transport; an active network with neither transport, such as Ethernet, yields
        // false and takes the snack bar branch.
        val isOnline = connectivityManager.activeNetwork?.let { networkInfo ->
            connectivityManager.getNetworkCapabilities(networkInfo)?.takeIf {
                it.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        } != null
        if (isOnline) {
            // Only the exact string "RESCHEDULE" takes this path; any other type, including a
            // different letter case, goes to the form screen.
            if (type == "RESCHEDULE") {
                // The start time is null when slotsState has no result yet or parseSlots returns
                // null, and it is passed on as null. Outcomes are routed to an ActionResultHandler
                // sharing this handler's navigator, context and snack bar callback.
                viewModel.handleAction(
                    RescheduleBooking(
                        slotsState.result.value?.let { result ->
                            CounsellingComposables.parseSlots(result)?.startTimestamp
                        },
                        endTime,
                        viewModel.uiStateFlow.value.productNo,
                        bookingId,
                        hostId,
                        ActionResultHandler(navigator,context,onSnackBar, viewModel)
                    )
                )
            }else{
                // timeZone is always the fixed zone ID "Asia/Kolkata" and isPaid is always false
                // here, whatever the type.
                navigator.navigate(
                    PlatformFormScreen.withArgs(
                        QueryParam("type", type),
                        QueryParam("productNo", viewModel.uiStateFlow.value.productNo),
                        QueryParam("sfTitle", sfTitle),
                        QueryParam("slug", slug),
                        QueryParam("isFrom", FlowSource.Counselling),
                        QueryParam("mmEventId", viewModel.uiStateFlow.value.mmEventId),
                        QueryParam("bookingId", bookingId),
                        QueryParam("hostId", hostId),
                        QueryParam("topText", viewModel.uiStateFlow.value.freeCounselling?.title),
                        QueryParam("bottomText", viewModel.uiStateFlow.value.freeCounselling?.sfDescription),
                        QueryParam("startTime", slotsState.result.value?.let { result ->
                            CounsellingComposables.parseSlots(result)?.startTimestamp
                        }),
                        QueryParam("endTime", endTime),
                        QueryParam("timeZone", "Asia/Kolkata"),
                        QueryParam("isPaid", false),
                        QueryParam("queryParams", queryParams)
                    )
                )
            }
        } else {
            // Show snack bar for no internet
            onSnackBar(
                SnackBarData(
                    message = context.getString(R.string.no_internet_connectivity_message),
                    position = ScrollDirection.TOP,
                    SnackbarDuration.Short,
                    type = R.drawable.ic_cross_medium,
                    snackBarEnabled = false
                )
            )
        }
    }
}
