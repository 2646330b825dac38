/*
 * Two-state network status, with Available and Unavailable as singleton objects.
 */
package com.mc.utils.network

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
