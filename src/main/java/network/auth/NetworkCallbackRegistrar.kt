/*
 * Registers a callback for networks with internet capability, sends the current status on the
 * emitter once, then suspends until the channel closes and unregisters the callback there.
 */
package network.auth

import A5.ContextBoundLambda
import app.counselling.ui.AbstractDecoder
import vc.BaseRowData
import vc.ResultChannel
import vc.ResultEmitter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

internal suspend fun registerNetworkCallbacks(context: Context, emitter: ResultEmitter) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Kind 0 makes the callback pass a fixed state object to the ContextBoundLambda target when a
    // network becomes available or is lost.
    val networkCallback = NetworkStateCallback(
        ContextBoundLambda(emitter, 15),
        0
    )

    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    connectivityManager.registerNetworkCallback(request, networkCallback)

    // Emit initial state
    val channel = emitter as ResultChannel
    channel.send(AbstractDecoder.getNetworkStatus(connectivityManager))

    // Unregister callback when flow is closed
    BaseRowData.awaitClose(channel) { connectivityManager.unregisterNetworkCallback(networkCallback) }
}
