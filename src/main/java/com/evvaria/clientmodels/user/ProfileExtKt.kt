@file:JvmName("ProfileExtKt")

package com.evvaria.clientmodels.user

import ai.j_2
import zk.q_2

private val whitespaceRegex: Regex = "\\s+".toRegex()

/**
 * URLs containing default-avatar become null, so callers treat them as having no image.
 */
fun String?.filterDefaultProfileImage(): String? =
    takeUnless { it?.contains("default-avatar") == true }

fun j_2<String?, String?>.initials(): String {
    val firstInitial = v?.firstOrNull()?.toString() ?: ""
    val secondInitial = w?.firstOrNull()?.toString() ?: ""
    return "$firstInitial$secondInitial".uppercase()
}

fun String?.splitName(): j_2<String, String> {
    // Trimmed name with runs of whitespace collapsed to single spaces
    val normalizedName = (this ?: return j_2("", ""))
        .trim()
        .replace(whitespaceRegex, " ")
    val nameParts = normalizedName.split(" ")
    // A single word or blank input becomes the first name with an empty last name.
    return when {
        nameParts.size > 1 -> {
            val lastName = nameParts.last()
            val firstName = q_2.X1(lastName, normalizedName).trim().toString()
            j_2(firstName, lastName)
        }
        else -> j_2(normalizedName, "")
    }
}

fun String?.nameInitials(): String =
    splitName().initials()
