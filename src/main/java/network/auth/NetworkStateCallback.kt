/*
 * Dispatches connectivity events to one target chosen by kind. Kind 0 passes a fixed object to a
 * function target, kind 1 logs and updates a view-model state holder, and kind 2 reports
 * availability to a data source. Events a kind does not handle fall to the base class, except
 * onLost, where any kind other than 0 and 1 goes to the data source.
 */
package network.auth

import W3.LogManager
import d4.JobApplyViewModel3
import d4.PlatformFormUIStateHolder
import k5.DataSource

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * target must have the type its kind expects, or the casts in the handlers throw
 * ClassCastException.
 */
class NetworkStateCallback(
    val target: Any,
    val kind: Int,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> (target as (Any) -> Unit)(DeepLinkUiState)
            2 -> (target as DataSource).setNetworkAvailable(network, true)
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (kind) {
            1 -> {
                LogManager.instance().log(JobApplyViewModel3.TAG, "Network capabilities changed: $capabilities")
                val vm = target as PlatformFormUIStateHolder
                vm.update(JobApplyViewModel3.stateFrom(vm.state))
            }

            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> (target as (Any) -> Unit)(Middleware)
            1 -> {
                LogManager.instance().log(JobApplyViewModel3.TAG, "Network connection lost")
                val vm = target as PlatformFormUIStateHolder
                vm.update(JobApplyViewModel3.stateFrom(vm.state))
            }

            else -> (target as DataSource).setNetworkAvailable(network, false)
        }
    }
}
