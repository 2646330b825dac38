/*
 * Turns the course catalogue query result, plus optional nameplate data, into client courses and
 * categories. getCoursesAndCategories first registers each listed category, then the nameplate
 * URLs, and then converts each course. Each course looks up both and files itself under its
 * categories. The private maps are instance state shared across these steps and across calls, and
 * getChapterIdToCourseIdMap builds its own map lazily.
 */
package com.mc.graphql.model.converter

import com.mc.graphql.model.client.course.Category
import com.mc.graphql.model.client.course.Course
import com.mc.graphql.model.client.course.CoursesAndCategoriesWithMap
import com.mc.graphql.model.client.course.Instructor
import com.mc.utils.time.fromISO8601UTC
import com.taldemex.mc.AllCoursesAndCategoriesQuery
import com.taldemex.mc.NameplatesQuery
import timber.log.Timber

class CoursesAndCategoriesConverter(
    val response: AllCoursesAndCategoriesQuery.Data?,
    val nameplates: NameplatesQuery.Data?
) {

    /**
     * Lists each category's non-blacklisted courses; a category gets an empty list when it is
     * first registered, so courses are only filed under categories already known.
     */
    private val categoriesToCoursesMap = mutableMapOf<Category, MutableList<Course>>()
    /**
     * Maps a category id to the single Category instance used for it, so courses reuse the
     * instances built from allCategories.
     */
    private val categoriesIdMap = mutableMapOf<String, Category>()
    /**
     * Maps a course id to its nameplate SVG URL; it must be filled before courses are converted,
     * since convertToCourse reads it.
     */
    private val nameplatesMap = mutableMapOf<String, String>()
    private val chapterIdToCourseIdMap = mutableMapOf<String, String>()

    fun getChapterIdToCourseIdMap(): Map<String, String> {
        // The map is cached after the first non-empty build. If the response is null or has no
        // chapters, the empty map is returned and rebuilt on every call. A chapter id listed under
        // two courses ends up mapped to the later course.
        if (chapterIdToCourseIdMap.isNotEmpty()) {
            return chapterIdToCourseIdMap
        }
        response?.let {
            it.allCourses().forEach { allCourse ->
                allCourse.chapters().forEach { chapter ->
                    chapterIdToCourseIdMap[chapter.id()] = allCourse.id()
                }
            }
        }

        return chapterIdToCourseIdMap
    }

    fun getCoursesAndCategories(): CoursesAndCategoriesWithMap {
        return if (response != null) {
            val allCategories = mutableListOf<Category>()
            val allCourses = mutableListOf<Course>()

            // Categories are registered before courses so each course's category ids resolve to
            // these same Category objects.
            response.allCategories().mapNotNullTo(allCategories) { convertToCategory(it) }
            nameplates?.let {
                nameplatesMap.putAll(
                    it.courses_with_nameplates().associate { nameplate ->
                        nameplate.id() to (nameplate.nameplate_svg_url() ?: "")
                    }
                )
            }

            response.allCourses().mapTo(allCourses) { convertToCourse(it) }

            CoursesAndCategoriesWithMap(allCourses, allCategories, categoriesToCoursesMap, nameplatesMap)
        } else {
            // With no response, any nameplate data is ignored and everything returned is empty.
            CoursesAndCategoriesWithMap(emptyList(), emptyList(), emptyMap(), emptyMap())
        }
    }

    /**
     * Returns the category registered with this id, registering a new one if allCategories did not
     * list it.
     */
    private fun convertToCategory(category: AllCoursesAndCategoriesQuery.Category): Category? {
        // The lookup is keyed by id only, so a course category with a known id reuses the
        // registered instance even if its name differs.
        if (!categoriesIdMap.containsKey(category.id())) {
            val newCategory = Category(
                id = category.id(),
                name = category.name()
            )
            categoriesToCoursesMap.put(newCategory, mutableListOf())
            categoriesIdMap[newCategory.id] = newCategory
        }
        return categoriesIdMap[category.id()]
    }

    private fun convertToCategory(category: AllCoursesAndCategoriesQuery.AllCategory): Category? {
        val newCategory = Category(category.id(), category.name())
        // Unlike the overload above, presence is checked on the Category value rather than on its
        // id.
        if (!categoriesToCoursesMap.containsKey(newCategory)) {
            categoriesToCoursesMap[newCategory] = mutableListOf()
            categoriesIdMap[newCategory.id] = newCategory
        }
        return categoriesIdMap[newCategory.id]
    }

    private fun convertToCourse(course: AllCoursesAndCategoriesQuery.AllCourse): Course {
        val newCourse = Course(
            id = course.id(),
            title = course.title(),
            short_overview = course.short_overview(),
            instructorName = course.instructor().name(),
            largeTvImageUrl = course.tvos_hero_image_url(),
            instructorPortraitImageUrl = course.native_portrait_mobile_image_url(),
            instructorLandscapeImageUrl = course.native_hero_mobile_image_url(),
            launchDate = fromISO8601UTC(course.available_at()),
            trailerVideoId = course.trailer_brightcove_id(),
            isBlacklisted = course.is_blacklisted(),
            chapterCount = course.num_chapters(),
            slug = course.slug(),
            categories = course.categories().mapNotNull { convertToCategory(it) },
            hasMatureContent = course.mature_content(),
            skill = course.skill(),
            nameplateUrl = nameplatesMap[course.id()],
            isMultiInstructor = course.is_multi_instructor(),
            multiInstructorName = course.multi_instructor_name(),
            instructors = course.multi_instructors().mapNotNull { convertToInstructor(it) }
        )
        // A course is filed only when its category has a list, the course is not already in that
        // list, and it is not blacklisted. Every other case logs the warning once per category,
        // blacklisted courses included. For example, a blacklisted course in two categories logs
        // twice and is filed nowhere.
        newCourse.categories?.forEach { category ->
            if (categoriesToCoursesMap[category]?.contains(newCourse) == false && !newCourse.isBlacklisted
            ) {
                categoriesToCoursesMap[category]?.add(newCourse)
            } else {
                Timber.w("Somehow we missed a Category")
            }
        }
        return newCourse
    }

    private fun convertToInstructor(multiInstructor: AllCoursesAndCategoriesQuery.Multi_instructor): Instructor {
        return Instructor(
            name = multiInstructor.name(),
            headshotUrl = multiInstructor.headshot_url(),
            bio = multiInstructor.bio()
        )
    }
}
