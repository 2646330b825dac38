/*
 * Holds the AuthMessenger that DataLibrary.setup stores in its lateinit config, which must be set
 * before it is read.
 */
package com.evvaria.data

import com.evvaria.contracts.auth.AuthMessenger

data class DataLibraryConfig(
    val authMessenger: AuthMessenger
)
