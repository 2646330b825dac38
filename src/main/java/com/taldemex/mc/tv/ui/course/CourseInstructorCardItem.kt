/*
 * Holds one instructor's display data for a course instructor card.
 */
package com.taldemex.mc.tv.ui.course

data class CourseInstructorCardItem(
    val id: String? = null,
    val imageUrl: String?,
    val name: String,
    val biography: String,
)
