package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.auth.isInternetAvailable
import app.network.ConnectivityStatus

/** The connectivity as the screen starts: Available when the active network is Wi-Fi or cellular (isInternetAvailable). */
@Composable
fun rememberConnectivityStatus(): State<ConnectivityStatus> {
    val context = LocalContext.current
    return remember { mutableStateOf(if (isInternetAvailable(context)) ConnectivityStatus.Available else ConnectivityStatus.Unavailable) }
}
