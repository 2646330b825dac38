/*
 * Maps a preference key to its new name; newName defaults to oldName, so KeyNamePair("a") keeps
 * key "a".
 */
package com.mc.utils.persistence.migration

data class KeyNamePair(
    val oldName: String,
    val newName: String = oldName
)
