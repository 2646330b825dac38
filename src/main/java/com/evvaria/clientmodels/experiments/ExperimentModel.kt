package com.evvaria.clientmodels.experiments

import zk.m_2

/**
 * The data class equals and hashCode use id, so changing id while hashed loses the entry.
 */
data class ExperimentModel(
    var id: String, val value: String
) {
    fun matchesValue(otherValue: String): Boolean = m_2.x1(value, otherValue)
}
