/*
 * Gates a coroutine launch on the device's active network offering Wi-Fi or cellular transport;
 * otherwise a short no-connection snackbar goes out through onMessage. mode picks the work: 0 runs
 * LoadDraftLambda with ErrorHandler code 0, and any other value runs UploadStateUpdateLambda with
 * code 2. Both get the SheetState, and each ErrorHandler also gets onRetry. As a Function0 it can
 * be passed straight where a no-argument callback is expected.
 */
package app.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection
import app.ui.DispatchLambda
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState

// Runs the task (the filter sheet hides: LoadDraftLambda, UploadStateUpdateLambda) when a Wi-Fi or cellular connection
// is up, then ErrorHandler closes the filter; otherwise shows the no-connection snackbar
class NetworkCheckAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val onMessage: DispatchLambda,
    private val viewModel: SheetState,
    private val onRetry: JobsFilterViewModel,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Any nonzero mode, including negatives, takes the else branch.
        when (mode) {
            0 -> {
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork is null when there is no default network, and that counts as
                // offline.
                val network = cm.activeNetwork
                // Capabilities are only requested for a non-null network, and a null result also
                // counts as offline.
                val capabilities = network?.let { cm.getNetworkCapabilities(it) }
                // A network carrying only other transports, such as Ethernet, fails this test and
                // gets the snackbar.
                if (network != null && capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    // invokeOnCompletion runs the handler once the job ends, whether it completed,
                    // failed or was cancelled.
                    scope.launch(block = LoadDraftLambda(viewModel))
                        .invokeOnCompletion(ErrorHandler(viewModel, onRetry, 0))
                } else {
                    onMessage(
                        SnackBarData(
                            context.getString(R.string.no_internet_connection),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.error_snackbar_icon,
                            false
                        )
                    )
                }
            }

            else -> {
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                // The check is repeated here, so both branches read the network state at the
                // moment of the call.
                val capabilities = network?.let { cm.getNetworkCapabilities(it) }
                if (network != null && capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    // Same as mode 0, except it runs UploadStateUpdateLambda and ErrorHandler gets
                    // code 2 instead of 0.
                    scope.launch(block = UploadStateUpdateLambda(viewModel))
                        .invokeOnCompletion(ErrorHandler(viewModel, onRetry, 2))
                } else {
                    onMessage(
                        SnackBarData(
                            context.getString(R.string.no_internet_connection),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.error_snackbar_icon,
                            false
                        )
                    )
                }
            }
        }
    }
}
