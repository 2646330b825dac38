/*
 * Bundles home feed rows, each list empty and the personalization row null by default.
 */
package com.mc.core.model.client

/**
 * Resumable, featured, completed and personalization fields are var, so only they can be
 * reassigned.
 */
data class HomeFeed(
    var resumableCourses: List<UserCourse> = listOf(),
    var featuredCourses: List<Course> = listOf(),
    val latestCourses: List<Course> = listOf(),
    val coursePreviews: List<CoursePreview> = listOf(),
    val popularCourses: List<Course> = listOf(),
    val popularLessons: List<PopularLesson> = listOf(),
    val recommendedCourses: List<Course> = listOf(),
    val packages: List<Category> = listOf(),
    var completedCourses: List<UserCourse> = listOf(),
    var personalizationRow: Pair<HomeContentRow, List<HomeContentRowItemDetails>>? = null
)
