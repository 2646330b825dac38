/*
 * Contract for reading network status directly or observing it as a StateFlow.
 */
package com.mc.utils.network

import kotlinx.coroutines.flow.StateFlow

interface MCNetworkMonitor {
    fun announceNetworkState()
    fun getNetworkState(): NetworkStatus
    val networkStatusStateFlow: StateFlow<NetworkStatus>
}
