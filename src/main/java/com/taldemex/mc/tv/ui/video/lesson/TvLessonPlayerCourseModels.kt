/*
 * Converts client API course, chapter and instructor models into player-side types, turning enum
 * fields into their API strings through valueFromApi. Instructors with blank ids are dropped from
 * both the course and chapter instructor lists. A course with no chapters maps to null, so the
 * player never receives a course without chapters.
 */
package com.taldemex.mc.tv.ui.video.lesson

import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.InstructorModel

fun ChapterModel.toPlayerChapter(): PlayerChapter {
    val instructors = this.instructors.mapNotNull { it.toPlayerInstructor() }
    return PlayerChapter(
        id = id,
        title = title,
        chapterType = chapterType.valueFromApi,
        abstract = `abstract`,
        number = number,
        courseId = courseId,
        seasonId = seasonId,
        instructors = instructors,
        slug = slug,
        videoThumbnailUrl = videoThumbnailUrl,
        videoThumbnailUrlAltText = videoThumbnailUrlAltText,
        durationInSeconds = durationInSeconds,
        brightcoveVideoId = brightcoveVideoId
    )
}

fun CourseModel.toPlayerCourse(): PlayerCourse? {
    val playerChapters = chapters.map { it.toPlayerChapter() }
    // toPlayerChapter never drops a chapter, so this is empty only when the source course has no
    // chapters.
    if (playerChapters.isEmpty()) return null
    val playerInstructors = instructors.mapNotNull { it.toPlayerInstructor() }
    return PlayerCourse(
        id = id,
        title = title,
        slug = slug,
        type = type.valueFromApi,
        instructorName = instructorName,
        multiInstructorName = multiInstructorName,
        isMultiInstructor = isMultiInstructor,
        instructors = playerInstructors,
        skill = skill,
        largeTvImageUrl = largeTvImageUrl,
        trailerVideoId = trailerVideoId,
        hasMatureContent = hasMatureContent,
        chapters = playerChapters
    )
}

fun InstructorModel.toPlayerInstructor(): PlayerInstructor? {
    // A blank id such as "" or "   " yields null, which the mapNotNull callers skip.
    if (id.isBlank()) return null
    return PlayerInstructor(
        id = id,
        name = name,
        bio = bio,
        headshotUrl = headshotUrl,
        headshotContentDescription = headshotContentDescription
    )
}
