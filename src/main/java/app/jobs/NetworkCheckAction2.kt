/*
 * Checks whether the device has an active network with Wi-Fi or cellular transport and, if it
 * does, launches LoadDraftLambda(state) in scope when mode is 0, or UploadStateUpdateLambda(state)
 * for any other mode. ErrorHandler2 then receives the completion cause with index 0 or 1 to match
 * the branch. Without such a network nothing is launched, and an offline SnackBarData goes to
 * onResult instead.
 */
package app.jobs

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarDuration
import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.R

class NetworkCheckAction2(
    val context: Context,
    val scope: CoroutineScope,
    val onResult: DispatchLambda,
    val state : SheetState,
    val retryCallback : BuildYourProfileViewModel,
    val mode : Int
) : () -> Unit {
    override fun invoke() {
        // Both branches run the same connectivity test and differ only in the launched block and
        // the index given to ErrorHandler2.
        when(this.mode){
            0 ->{
                val cm = context.getSystemService("connectivity") as ConnectivityManager
                // activeNetwork is null when there is no default network, for example in airplane
                // mode; networkCapabilities is then null too, so the offline path runs.
                val activeNetwork = cm.activeNetwork
                val networkCapabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // Transport 1 is Wi-Fi, transport 0 is cellular
                val isConnected =
                    networkCapabilities?.hasTransport(1) == true || networkCapabilities?.hasTransport(
                        0
                    ) == true
                if (activeNetwork != null && networkCapabilities != null && isConnected) {
                    // invokeOnCompletion passes null after normal completion, a
                    // CancellationException after cancellation, or the thrown exception after a
                    // failure, so ErrorHandler2 sees every outcome.
                    scope.launch(block = LoadDraftLambda(state)).invokeOnCompletion(
                        { ErrorHandler2(state,retryCallback, 0).invoke(it) }
                    )
                } else {
                    // No connection: show the offline snackbar at the top
                    val text = context.getString(R.string.payment_offline_message)
                    val t = SnackBarData(
                        text,
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.snackbar_info_icon,
                        false
                    )

                    // Only the offline path reports through onResult.
                    onResult(t)
                }
            }
            else ->{
                val cm = context.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val networkCapabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // Transport 1 is Wi-Fi, transport 0 is cellular
                val isConnected =
                    networkCapabilities?.hasTransport(1) == true || networkCapabilities?.hasTransport(
                        0
                    ) == true
                // A network with neither transport, such as an Ethernet-only network, fails this
                // test and shows the offline snackbar.
                if (activeNetwork != null && networkCapabilities != null && isConnected) {
                    scope.launch(block = UploadStateUpdateLambda(state)).invokeOnCompletion(
                        { ErrorHandler2(state,retryCallback, 1).invoke(it) }
                    )
                } else {
                    // No connection: show the offline snackbar at the top
                    val text = context.getString(R.string.payment_offline_message)
                    val t = SnackBarData(
                        text,
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.snackbar_info_icon,
                        false
                    )

                    onResult(t)
                }
            }
        }
    }
}
