/*
 * Tracks whether an internet-capable network is available and publishes the result as a StateFlow
 * of NetworkStatus. Construction first seeds the flow from a direct query of the active network.
 * It then registers this object as a ConnectivityManager callback for networks with the INTERNET
 * capability. Callbacks add or remove network hash codes in a shared set, and announceNetworkState
 * turns that set into Available or Unavailable.
 */
package com.mc.utils.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class NetworkMonitorImpl(
    private val connectivityManager: ConnectivityManager
) : ConnectivityManager.NetworkCallback(), MCNetworkMonitor {
    /**
     * Hash codes of networks currently reported with INTERNET; being a set, repeated capability
     * callbacks for one network count once.
     */
    private val connectedNetworks = mutableSetOf<Int>()
    /**
     * Seeded from the active network before the callback is registered, so collectors have a value
     * before any callback fires.
     */
    private val _networkStatusStateFlow = MutableStateFlow(getNetworkState())
    override val networkStatusStateFlow: StateFlow<NetworkStatus> =
        _networkStatusStateFlow.asStateFlow()

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            this
        )
    }

    /**
     * The direct Available write is then confirmed by announceNetworkState, since the set was just
     * made non-empty.
     */
    private fun onNetworkAvailable(network: Network) {
        connectedNetworks.add(network.hashCode())
        _networkStatusStateFlow.value = NetworkStatus.Available
        announceNetworkState()
    }

    private fun onNetworkUnavailable(network: Network) {
        // Example: with Wi-Fi and cellular both tracked, losing Wi-Fi leaves one entry, so the
        // status stays Available.
        connectedNetworks.remove(network.hashCode())
        announceNetworkState()
    }

    /**
     * Queries the active network directly and does not consult connectedNetworks; it is also what
     * seeds the flow.
     */
    override fun getNetworkState(): NetworkStatus {
        var result: NetworkStatus = NetworkStatus.Unavailable

        Timber.wtf("Wish Android has a simple boolean to check if internet is available & usable from Context object")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

            // Any one match gives Available; a null network or null capabilities makes every check
            // false, giving Unavailable.
            result = when {
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true -> {
                    NetworkStatus.Available
                }
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                    NetworkStatus.Available
                }
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                    NetworkStatus.Available
                }
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> {
                    NetworkStatus.Available
                }
                else -> NetworkStatus.Unavailable
            }
        } else {
            // Before API 23 it uses NetworkInfo: no active network returns Unavailable, and types
            // other than Wi-Fi, mobile or Ethernet leave it Unavailable.
            val networkInfo = connectivityManager.activeNetworkInfo ?: return result

            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> {
                    result = NetworkStatus.Available
                }
                ConnectivityManager.TYPE_MOBILE -> {
                    result = NetworkStatus.Available
                }
                ConnectivityManager.TYPE_ETHERNET -> {
                    result = NetworkStatus.Available
                }
            }
        }

        return result
    }

    /**
     * From API 26 onwards a network is only tracked once onCapabilitiesChanged reports it.
     */
    override fun onAvailable(network: Network) {
        Timber.d("MC Network available $network ${network.hashCode()}")

        // Below API 26 the network is treated as available as soon as it is reported
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            onNetworkAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        // True when the network has INTERNET; it decides whether the network is added to or
        // removed from the set.
        val unmetered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        Timber.d("MC Network capabilities changed $network ${network.hashCode()} $unmetered")

        if (unmetered) {
            onNetworkAvailable(network)
        } else {
            onNetworkUnavailable(network)
        }
    }

    override fun onLost(network: Network) {
        Timber.d("MC Network lost $network ${network.hashCode()}")
        onNetworkUnavailable(network)
    }

    /**
     * Clears all tracking and sets Unavailable directly, without going through
     * announceNetworkState.
     */
    override fun onUnavailable() {
        Timber.d("MC Network unavailable")
        connectedNetworks.clear()
        _networkStatusStateFlow.value = NetworkStatus.Unavailable
    }

    override fun announceNetworkState() {
        // Available exactly when at least one network is tracked.
        _networkStatusStateFlow.value = if (connectedNetworks.size > 0) {
            NetworkStatus.Available
        } else {
            NetworkStatus.Unavailable
        }
    }
}
