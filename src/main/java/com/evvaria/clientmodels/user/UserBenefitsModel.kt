/*
 * Describes one benefit as an id, an optional label and an untyped value.
 */
package com.evvaria.clientmodels.user

data class UserBenefitsModel(
    val id: String,
    val displayName: String?,
    val value: Any?
)
