/*
 * Pairs a PlayerCourse with a PlayerUserCourse in one value.
 */
package com.taldemex.mc.tv.ui.course

import com.taldemex.mc.tv.ui.video.lesson.PlayerCourse
import com.taldemex.mc.tv.ui.video.lesson.PlayerUserCourse

data class PlayerCourseData(
    val course: PlayerCourse,
    val userCourse: PlayerUserCourse,
)
