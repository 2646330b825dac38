/*
 * Pairs a course slug with its course id as an immutable value.
 */
package com.evvaria.clientmodels.watchbundle

data class CourseAnalyticsDataModel(
        val courseSlug: String,
        val courseId: String
)
