package com.evvaria.contracts.user

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ProfileMessenger {
    abstract fun getCurrentProfileId(): String?
    abstract fun getCurrentProfileUuid(): String?

    private val _currentProfileUuidStateFlow = MutableStateFlow<String?>(null)
    /**
     * Read-only view that starts as null; only onProfileChanged and onProfileCleared update it.
     */
    val currentProfileUuidStateFlow = _currentProfileUuidStateFlow as StateFlow<String?>

    /**
     * Checks whether the current profile id is valid.
     */
    abstract suspend fun hasValidCurrentProfileId(): Boolean

    /**
     * Informs the ProfileMessenger a new profile uuid was set so it can be emitted globally.
     */
    suspend fun onProfileChanged(uuid: String) {
        // StateFlow skips a value equal to the current one, so repeating a uuid notifies no one.
        _currentProfileUuidStateFlow.emit(uuid)
    }

    /**
     * Informs the ProfileMessenger all profiles were cleared,
     * so a null value for the uuid can be emitted globally.
     */
    suspend fun onProfileCleared() {
        _currentProfileUuidStateFlow.emit(null)
    }
}
