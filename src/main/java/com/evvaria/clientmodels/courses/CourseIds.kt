package com.evvaria.clientmodels.courses

/**
 * Ids of the course entities; each is the server's id string.
 */
typealias CourseId = String
typealias ChapterId = String
typealias CategoryId = String
typealias SubchapterId = String
