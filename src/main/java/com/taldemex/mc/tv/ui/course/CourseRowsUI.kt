/*
 * Groups a course's chapter rows, instructor cards and series flag.
 */
package com.taldemex.mc.tv.ui.course

data class CourseRowsUI(
    val courseRows: List<ChaptersRowUI>,
    val instructorCardItems: List<CourseInstructorCardItem>,
    val isSeries: Boolean
)
