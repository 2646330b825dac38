/*
 * Pairs an id with a value and compares values without regard to case, so "ON" matches "on".
 */
package com.evvaria.clientmodels.experiments

data class ExperimentModel(
    var id: String, val value: String
) {
    fun matchesValue(otherValue: String): Boolean = value.equals(otherValue, ignoreCase = true)
}
