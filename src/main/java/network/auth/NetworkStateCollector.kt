package network.auth

import Z.ProducerScope

import android.content.Context

import wc.FlowUtils

/**
 * Collects network connectivity status changes into the given scope.
 */
suspend fun collectNetworkState(context: Context, scope: ProducerScope<NetworkStatus>) {
    // Each collection registers its own callback, which is unregistered when the flow closes.
    FlowUtils.callbackFlow { registerNetworkCallbacks(context, this) }
        .collect(InlineHelpers(scope, 0))
}
