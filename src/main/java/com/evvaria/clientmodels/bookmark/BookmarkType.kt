package com.evvaria.clientmodels.bookmark

/**
 * Identifies the kind of object the user has bookmarked
 */
enum class BookmarkType(val value: String) {
    /**
     * value is the capitalized form of the name, such as "Subchapter".
     */
    CHAPTER("Chapter"),
    EPISODE("Episode"),
    SUBCHAPTER("Subchapter"),
    RECIPE("Recipe"),
}
