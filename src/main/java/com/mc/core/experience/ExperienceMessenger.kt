/*
 * Holds the last published experience in a state flow, so a new collector gets the current value
 * at once. It stays null until the first emit.
 */
package com.mc.core.experience

import com.evvaria.clientmodels.experience.ExperienceInfoModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExperienceMessenger {

    private val _experienceStateFlow: MutableStateFlow<ExperienceInfoModel.Companion.Experience?> = MutableStateFlow(null)
    val experienceStateFlow: StateFlow<ExperienceInfoModel.Companion.Experience?> = _experienceStateFlow.asStateFlow()

    /**
     * A StateFlow skips values equal to its current one, so emitting the same experience twice
     * notifies collectors only once.
     */
    suspend fun emitExperience(experience: ExperienceInfoModel.Companion.Experience?) {
        _experienceStateFlow.emit(experience)
    }
}
