/*
 * Builds a localised course description. Multi-instructor courses use the skill and the combined
 * instructor name, and others use the title and headline.
 */
package com.mc.core.utils

import android.content.res.Resources
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.mc.core.R

fun ShallowCourseModel.getContentDescription(res: Resources): String =
    if (isMultiInstructor) {
        res.getString(
            R.string.mc_core_course_description_multiple_instructors,
            skill,
            multiInstructorName
        )
    } else {
        res.getString(
            R.string.mc_core_course_description_single_instructor,
            title,
            headline
        )
    }
