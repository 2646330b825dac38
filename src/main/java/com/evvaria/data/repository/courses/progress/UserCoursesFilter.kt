/*
 * Selects which of a user's courses to return, by completion state.
 */
package com.evvaria.data.repository.courses.progress

enum class UserCoursesFilter {
    ALL,
    IN_PROGRESS,
    COMPLETED
}
