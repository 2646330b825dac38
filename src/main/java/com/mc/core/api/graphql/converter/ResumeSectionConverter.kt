/*
 * Converts a resume-section query result into a UserCourse that pairs the user's progress with a
 * Course and the chapter to resume. The Course built here fills only title, slug, instructor,
 * portrait, categories, chapters and maturity, fewer fields than the home-feed mapping sets.
 */
package com.mc.core.api.graphql.converter

import com.mc.core.model.client.Category
import com.mc.core.model.client.Chapter
import com.mc.core.model.client.Course
import com.mc.core.model.client.UserCourse
import com.taldemex.mc.ResumeSectionQuery

fun ResumeSectionQuery.Resume_section.toUserCourse(): UserCourse {
   return UserCourse(
        id = id(),
        progress = progress(),
        course = course().toCourse(),
        resumeChapter = resume_chapter().toChapter())
}

fun ResumeSectionQuery.Course.toCourse() = Course(
    id = id(),
    title = title(),
    slug = slug(),
    instructorName = instructor().name(),
    portraitImagePath = native_portrait_mobile_image_url(),
    categories = categories().map { it.toCategory() },
    chapters = chapters().map { it.toChapter() },
    maturity = mature_content()
)

fun ResumeSectionQuery.Category.toCategory() = Category(id(), name())

fun ResumeSectionQuery.Chapter.toChapter() = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration())

/**
 * Resume_chapter is a separate generated type with the same fields as Chapter, so it needs its own
 * mapper that produces the same Chapter model.
 */
fun ResumeSectionQuery.Resume_chapter.toChapter() = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)
