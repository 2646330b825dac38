/*
 * Builds a search index of courses from the repository's shallow course list. invoke passes a
 * repository error through unchanged, maps every course to a SearchCourse, then derives three
 * views from that one list: courses by id, course ids by category id, and a deduplicated category
 * list sorted by name. The helper methods take the mapped list only, so mapping has to happen
 * first. If any of the three views comes out empty, the call reports an error instead of returning
 * the index.
 */
package com.mc.core.domain.search

import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.data.repository.courses.CoursesRepository
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException

class GetCoursesIndexUseCase(
    val coursesRepository: CoursesRepository,
) {
    operator suspend fun invoke(): DataResult<SearchCoursesIndex> {
        // An Error result is returned as is; every other result is treated as holding data.
        return when (val coursesResponse = coursesRepository.getShallowCourses()) {
            is DataResult.Error -> coursesResponse
            else -> {
                // Null data becomes an empty list, which leaves all three views empty and so ends
                // in the error branch below.
                val searchCourses = coursesResponse.data()?.map {
                    mapCourseToSearchCourse(it)
                } ?: emptyList()

                // If two courses share an id, associateBy keeps the later one.
                val coursesIndex = searchCourses.associateBy { it.id }

                val courseIdsByCategoryIdsMap = getCourseIdsByCategoryIdsMap(searchCourses)

                val allCategories = getAllCategoriesSortedByName(searchCourses)

                val index = SearchCoursesIndex(
                    coursesByIdMap = coursesIndex,
                    courseIdsByCategoryIdMap = courseIdsByCategoryIdsMap,
                    categories = allCategories
                )

                // Courses without categories still fail here, e.g. two courses with no categories
                // give a non-empty coursesIndex but an empty category map, so the result is Error.
                if (coursesIndex.isEmpty() || courseIdsByCategoryIdsMap.isEmpty() || allCategories.isEmpty()) {
                    DataResult.Error(
                        ApiException("Invalid courses response or failed to index courses")
                    )
                } else {
                    DataResult.Success(index)
                }
            }
        }
    }

    fun getCourseIdsByCategoryIdsMap(
        searchCourses: List<SearchCourse>
    ): Map<String, List<String>> {
        // The set stops a course that lists a category twice from being added twice, and the
        // insertion order of courses is kept.
        val courseIdsForCategoryMap = mutableMapOf<String, MutableSet<String>>()
        searchCourses.forEach { course ->
            course.categories.forEach { category ->
                courseIdsForCategoryMap.getOrPut(category.id) {
                    mutableSetOf()
                }.add(course.id)
            }
        }

        // Each set is copied into a List so callers get the ids in first-seen order.
        return courseIdsForCategoryMap.mapValues { it.value.toList() }
    }

    fun getAllCategoriesSortedByName(
        searchCourses: List<SearchCourse>
    ): List<SearchCourseCategory> {
        // The none check scans the whole list for each category, so the cost grows with categories
        // times courses.
        val allCategories = mutableListOf<SearchCourseCategory>()
        searchCourses.forEach { course ->
            course.categories.forEach { category ->
                // Keep only the first category seen for each id
                if (allCategories.none { it.id == category.id }) {
                    allCategories.add(category)
                }
            }
        }
        // sortBy is stable and uses plain String ordering, so uppercase names come before
        // lowercase ones.
        allCategories.sortBy { it.name }

        return allCategories
    }

    /**
     * Only id and name are copied for categories and instructors; all other fields are copied one
     * to one.
     */
    fun mapCourseToSearchCourse(shallowCourse: ShallowCourseModel): SearchCourse = SearchCourse(
        id = shallowCourse.id,
        slug = shallowCourse.slug,
        type = shallowCourse.type,
        skill = shallowCourse.skill,
        categories = shallowCourse.categories.map {
            SearchCourseCategory(
                id = it.id,
                name = it.name,
            )
        },
        instructors = shallowCourse.instructors.map {
            SearchInstructor(
                id = it.id,
                name = it.name,
            )
        },
        multiInstructorName = shallowCourse.multiInstructorName,
        isMultiInstructor = shallowCourse.isMultiInstructor,
        nameplateUrl = shallowCourse.nameplateUrl,
        instructorPortraitImageUrl = shallowCourse.instructorPortraitImageUrl
    )
}
