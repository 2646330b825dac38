/*
 * Converts between a nullable Boolean flag and MatureContentState in both directions.
 */
@file:JvmName("MatureContentStateKt")

package com.evvaria.clientmodels.user

fun getMatureContentState(isMatureContentEnabled: Boolean?): MatureContentState =
    when (isMatureContentEnabled) {
        true -> MatureContentState.ENABLED
        false -> MatureContentState.DISABLED
        null -> MatureContentState.UNSET
    }

/**
 * Inverse of getMatureContentState: UNSET and a null receiver both map back to null.
 */
fun MatureContentState?.isMatureContentEnabled(): Boolean? =
    when (this) {
        MatureContentState.ENABLED -> true
        MatureContentState.DISABLED -> false
        else -> null
    }
