/*
 * Converts the generated PackagesQuery response types into client model objects for the home feed.
 * Data flows top-down: a packages result becomes a HomeFeed of categories, each category's courses
 * become Course objects, and each course in turn maps its own categories, packages and chapters.
 * The novelty cutoff is a top-level value computed once when this file's values are first
 * initialized, and every course conversion shares it.
 */
package com.mc.core.api.graphql.converter

import com.mc.core.model.client.Category
import com.mc.core.model.client.Chapter
import com.mc.core.model.client.Course
import com.mc.core.model.client.HomeFeed
import com.mc.core.model.client.Package
import com.mc.core.utils.fromISO8601UTC
import com.taldemex.mc.PackagesQuery
import java.util.Calendar

// Courses that became available after this date (four weeks ago) count as new.
private val noveltyDate = Calendar.getInstance()
    .apply { add(Calendar.DAY_OF_YEAR, -28) }
    .time

/**
 * A null category list yields a feed with an empty list instead of failing.
 */
fun PackagesQuery.Class_packages.toHomeFeed() = HomeFeed(
    categories = categories()?.map { it.toCategory() } ?: emptyList()
)

/**
 * Unlike toHomeFeed, a null course list is passed on as null rather than replaced with an empty
 * list.
 */
fun PackagesQuery.Category.toCategory() = Category(id(), name(), courses()?.map { it.toCourse() })

fun PackagesQuery.Course.toCourse(): Course {
    // The date is parsed once and used for both the stored date and the novelty check; a null
    // result makes isNovel false.
    val availableAt = available_at().fromISO8601UTC()

    return Course(
        id = id(),
        title = title(),
        instructorName = instructor().name(),
        instructorBio = instructor_bio(),
        portraitImagePath = native_portrait_mobile_image_url(),
        heroImagePath = native_hero_mobile_image_url(),
        duration = duration_secs(),
        availableAt = availableAt,
        merchandisingImagePaths = merchandising_images().map { it.image() },
        instructorRecognitionImagePaths = instructor_recognitions().map { it.image() to it.description() },
        chapterCount = num_chapters(),
        blacklisted = is_blacklisted(),
        slug = slug(),
        categories = categories().map { it.toCategory() },
        packages = packages().map { it.toPackage() },
        isNovel = availableAt?.after(noveltyDate) ?: false,
        maturity = mature_content()
    )
}

/**
 * Categories nested inside a course map only their id and name.
 */
fun PackagesQuery.Category1.toCategory() = Category(id(), name())

/**
 * Each package converts its whole chapter list eagerly, in response order.
 */
fun PackagesQuery.Package.toPackage() = Package(
    id = id(),
    slug = slug(),
    title = title(),
    description = description(),
    coverUrl = cover_url(),
    duration = duration_secs(),
    labels = labels(),
    chapters = chapters().map { it.toChapter() }
)

fun PackagesQuery.Chapter.toChapter() = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)
