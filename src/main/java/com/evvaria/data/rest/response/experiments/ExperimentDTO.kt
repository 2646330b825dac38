/*
 * Holds one experiment's id and value as strings and turns them into a client ExperimentModel.
 */
package com.evvaria.data.rest.response.experiments

import com.evvaria.clientmodels.experiments.ExperimentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentDTO(
    var id: String,
    val value: String
) {
    fun toModel(): ExperimentModel = ExperimentModel(
        id,
        value
    )
}
