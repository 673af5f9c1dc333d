/*
 * Maps system network callbacks onto ConnectivityManager.networkState. An available network sets
 * AVAILABLE, and a lost network, or none found, sets UNAVAILABLE.
 */
package ai.moises.utils

import android.net.ConnectivityManager.NetworkCallback
import android.net.Network

/** Keeps [ConnectivityManager.networkState] in step with the system's default network. */
class NetworkStateCallback(private val manager: ConnectivityManager) : NetworkCallback() {
    override fun onAvailable(network: Network) {
        ConnectivityManager.networkState.value = ConnectivityState.AVAILABLE
    }

    /**
     * Any loss sets UNAVAILABLE, even if another network is still up.
     */
    override fun onLost(network: Network) {
        ConnectivityManager.networkState.value = ConnectivityState.UNAVAILABLE
    }

    /**
     * Called when a network request made with a timeout finds no network.
     */
    override fun onUnavailable() {
        ConnectivityManager.networkState.value = ConnectivityState.UNAVAILABLE
    }
}
