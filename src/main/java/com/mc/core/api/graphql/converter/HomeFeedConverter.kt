/*
 * Converts the home-screen query response into the client HomeFeed model. toHomeFeed is the entry
 * point. It maps each of the five response lists through per-type extension functions, and those
 * functions convert nested courses and categories the same way. Each nested response shape is its
 * own class, so identical field copies repeat once per type. No state is shared, so call order
 * does not matter.
 */
package com.mc.core.api.graphql.converter

import com.mc.core.model.client.Category
import com.mc.core.model.client.Chapter
import com.mc.core.model.client.Course
import com.mc.core.model.client.CoursePreview
import com.mc.core.model.client.HomeFeed
import com.mc.core.model.client.PopularLesson
import com.taldemex.mc.HomeQuery

/**
 * A null list in the response becomes an empty list, so the feed never holds null collections. Any
 * element that throws during conversion fails the whole call.
 */
fun HomeQuery.Ios_home.toHomeFeed(): HomeFeed {
    return HomeFeed(
        latestCourses = latest_classes()?.map { it.toCourse() } ?: emptyList(),
        classPreviews = class_preview()?.map { it.toCoursePreview() } ?: emptyList(),
        popularCourses = popular_classes()?.map { it.toCourse() } ?: emptyList(),
        popularLessons = popular_lessons()?.map { it.toPopularLesson() } ?: emptyList(),
        recommendedCourses = recommended_courses()?.map { it.toCourse() } ?: emptyList()
    )
}

/**
 * is_blacklisted is not passed here or in the Popular_class and Recommended_course overloads, so
 * those courses take the Course constructor's default. Only the nested Course and Course1 shapes
 * copy it from the response.
 */
private fun HomeQuery.Latest_class.toCourse() = Course(
    id = id(),
    title = title(),
    slug = slug(),
    image_url = native_portrait_mobile_image_url(),
    mature_content = mature_content(),
    instructor_name = instructor().name(),
    categories = categories().map { it.toCategory() }
)

/**
 * The !! on content, cover_image and course throws NullPointerException when the response omits
 * them, and that exception escapes toHomeFeed.
 */
fun HomeQuery.Class_preview.toCoursePreview() = CoursePreview(
    id = id(),
    content = content()!!,
    slug = slug(),
    cover_image = cover_image()!!,
    description = description(),
    title = title(),
    course = course()!!.toCourse()
)

fun HomeQuery.Popular_class.toCourse() = Course(
    id = id(),
    title = title(),
    slug = slug(),
    image_url = native_portrait_mobile_image_url(),
    mature_content = mature_content(),
    instructor_name = instructor().name(),
    categories = categories().map { it.toCategory() }
)

fun HomeQuery.Recommended_course.toCourse() = Course(
    id = id(),
    title = title(),
    slug = slug(),
    image_url = native_portrait_mobile_image_url(),
    mature_content = mature_content(),
    instructor_name = instructor().name(),
    categories = categories().map { it.toCategory() }
)

/**
 * The lesson's own fields become a Chapter, and its parent course is converted separately, so each
 * lesson arrives paired with its course.
 */
fun HomeQuery.Popular_lesson.toPopularLesson() = PopularLesson(
    chapter = Chapter(
        id = this.id(),
        number = this.number(),
        title = this.title(),
        abstract = this.abstract_(),
        thumb_url = this.thumb_url(),
        video_id = this.video_id(),
        duration = this.duration()
    ),
    course = this.course().toCourse()
)

fun HomeQuery.Course.toCourse() = Course(
    id = id(),
    title = title(),
    slug = slug(),
    image_url = native_portrait_mobile_image_url(),
    mature_content = mature_content(),
    instructor_name = instructor().name(),
    categories = categories().map { it.toCategory() },
    is_blacklisted = is_blacklisted()
)

fun HomeQuery.Course1.toCourse() = Course(
    id = id(),
    title = title(),
    slug = slug(),
    image_url = native_portrait_mobile_image_url(),
    mature_content = mature_content(),
    instructor_name = instructor().name(),
    categories = categories().map { it.toCategory() },
    is_blacklisted = is_blacklisted()
)

/**
 * Each numbered Category type needs its own identical overload because toCategory is resolved by
 * the receiver's class.
 */
fun HomeQuery.Category.toCategory() = Category(
    id = id(),
    name = name()
)

fun HomeQuery.Category1.toCategory() = Category(
    id = id(),
    name = name()
)

fun HomeQuery.Category2.toCategory() = Category(
    id = id(),
    name = name()
)

fun HomeQuery.Category3.toCategory() = Category(
    id = id(),
    name = name()
)

fun HomeQuery.Category4.toCategory() = Category(
    id = id(),
    name = name()
)
