/*
 * Flattens three different course models into one card model and derives the card's title and
 * nameplate description from it. Each from overload copies fields one to one and only adapts
 * instructor lists to InstructorModel. Both computed properties pick their source by
 * isMultiInstructor and fall back to an empty string.
 */
package com.taldemex.mc.tv.ui.main.discover

import com.evvaria.clientmodels.courses.InstructorModel
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.mc.core.domain.search.SearchCourse
import com.mc.graphql.model.client.course.Course

data class CourseCardUi(
    val id : String,
    val slug: String,
    val skill: String?,
    val isMultiInstructor: Boolean,
    val instructors: List<InstructorModel>,
    val multiInstructorName : String?,
    val nameplateUrl: String?,
    val instructorPortraitImageUrl: String?,
) {

    companion object {
        fun from(course : Course) : CourseCardUi = CourseCardUi(
            id = course.id,
            slug = course.slug,
            skill = course.skill,
            isMultiInstructor = course.isMultiInstructor,
            instructors = course.instructors?.map {
                // A null instructor id becomes an empty string, and a null instructor list becomes
                // empty, so the card model never holds a null list.
                InstructorModel(id = it.id ?: "", name = it.name)
            } ?: emptyList(),
            multiInstructorName = course.multiInstructorName,
            nameplateUrl = course.nameplateUrl,
            instructorPortraitImageUrl = course.instructorPortraitImageUrl,
        )

        fun from(course : ShallowCourseModel) : CourseCardUi = CourseCardUi(
            id = course.id,
            slug = course.slug,
            skill = course.skill,
            isMultiInstructor = course.isMultiInstructor,
            instructors = course.instructors,
            multiInstructorName = course.multiInstructorName,
            nameplateUrl = course.nameplateUrl,
            instructorPortraitImageUrl = course.instructorPortraitImageUrl,
        )

        fun from(course: SearchCourse) : CourseCardUi = CourseCardUi(
            id = course.id,
            slug = course.slug,
            skill = course.skill,
            isMultiInstructor = course.isMultiInstructor,
            instructors = course.instructors.map {
                InstructorModel(id = it.id, name = it.name)
            },
            multiInstructorName = course.multiInstructorName,
            nameplateUrl = course.nameplateUrl,
            instructorPortraitImageUrl = course.instructorPortraitImageUrl,
        )
    }

    /**
     * Multi-instructor courses are described by skill; single-instructor ones by the first
     * instructor's name. For example, an empty instructor list gives "".
     */
    val namePlateContentDescription: String
        get() =
            if (isMultiInstructor) {
                this.skill.orEmpty()
            } else {
                this.instructors.getOrNull(0)?.let {
                    it.name.orEmpty()
                } .orEmpty()
            }

    /**
     * A multi-instructor title tries multiInstructorName, then the first instructor's name, then
     * empty; otherwise the skill is the title. This is the reverse of the choice the nameplate
     * description makes.
     */
    val title : String
        get() =
            if (isMultiInstructor) {
                this.multiInstructorName ?: instructors.getOrNull(0)?.name ?: ""
            } else {
                this.skill ?: ""
            }
}
