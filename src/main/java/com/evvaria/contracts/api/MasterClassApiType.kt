package com.evvaria.contracts.api

/**
 * The APIs the app talks to; each gets its own set of interceptors.
 */
enum class MasterClassApiType {
    AUTH_LEGACY,
    AUTH_TV,
    REST,
    GRAPHQL
}
