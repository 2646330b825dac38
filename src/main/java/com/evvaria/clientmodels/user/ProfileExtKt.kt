/*
 * Helpers for profile display: name splitting feeds initials, and URLs containing "default-avatar"
 * are filtered to null.
 */
@file:JvmName("ProfileExtKt")

package com.evvaria.clientmodels.user

private val whitespaceRegex: Regex = "\\s+".toRegex()

/**
 * Returns null when the URL contains "default-avatar", otherwise the receiver unchanged.
 */
fun String?.filterDefaultProfileImage(): String? =
    takeUnless { it?.contains("default-avatar") == true }

/**
 * Null or empty parts add nothing, so ("ann", null) gives "A".
 */
fun Pair<String?, String?>.initials(): String {
    val firstInitial = first?.firstOrNull()?.toString() ?: ""
    val secondInitial = second?.firstOrNull()?.toString() ?: ""
    return "$firstInitial$secondInitial".uppercase()
}

/**
 * The last word becomes the last name and the rest the first name, so "  mary  ann lee " gives
 * ("mary ann", "lee"); a single word goes to the first slot, and null gives two empty strings.
 */
fun String?.splitName(): Pair<String, String> {
    // Trimmed name with runs of whitespace collapsed to single spaces
    val normalizedName = (this ?: return Pair("", ""))
        .trim()
        .replace(whitespaceRegex, " ")
    val nameParts = normalizedName.split(" ")
    return when {
        nameParts.size > 1 -> {
            val lastName = nameParts.last()
            val firstName = normalizedName.removeSuffix(lastName).trim().toString()
            Pair(firstName, lastName)
        }
        else -> Pair(normalizedName, "")
    }
}

fun String?.nameInitials(): String =
    splitName().initials()
