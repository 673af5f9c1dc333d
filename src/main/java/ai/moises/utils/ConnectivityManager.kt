/*
 * Ties system network monitoring to a lifecycle owner: on create it registers a callback for
 * networks with internet capability, and on destroy it unregisters it. Connectivity state lives in
 * one companion flow shared by every instance, starting at IDLE.
 */
package ai.moises.utils

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectivityManager(context: Context) : LifecycleObserver {

    private var listeners: ArrayList<Any> = arrayListOf()
    private val networkCallback by lazy { NetworkStateCallback(this) }
    private val connectivityManager by lazy {
        // Resolved lazily through the application context, so the service is fetched when create
        // or destroy first runs.
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        listeners = arrayListOf()
        // Relies on create having run first, since Android rejects unregistering a callback it
        // never registered.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        val networkState = MutableStateFlow(ConnectivityState.IDLE)

        val networkStateFlow: StateFlow<ConnectivityState> = networkState.asStateFlow()

        fun isConnected(): Boolean {
            // A StateFlow's replay cache holds only its current value, so this is true just while
            // the state is AVAILABLE.
            return networkState.replayCache.lastOrNull() == ConnectivityState.AVAILABLE
        }
    }
}
