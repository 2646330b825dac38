/*
 * Lists the library skill slugs and maps a raw slug string back to its constant through a table
 * built once from all entries.
 */
package com.evvaria.clientmodels.library

enum class LibrarySkillSlug(val slug: String) {
    LEADERSHIP("leadership"),
    COMMUNICATION("communication"),
    STRATEGY("strategy"),
    CREATIVITY("creativity"),
    TEAMWORK("teamwork"),
    DIVERSITY("diversity-equity-inclusion"),
    PRODUCTIVITY("productivity"),
    WELLBEING("wellbeing"),
    SALES("sales"),
    PEOPLE_CULTURE("people-culture"),
    PERSONAL_GROWTH("personal-growth"),
    FOOD("culinary-arts"),
    DESIGN("design-photography-fashion"),
    FILM("film-tv"),
    MUSIC("music-entertainment"),
    BUSINESS("business-politics-society"),
    SPORTS("sports-games"),
    WRITING("writing"),
    SCIENCE_TECH("science-technology"),
    LIFESTYLE("lifestyle"),
    COMMUNITY("community-government"),
    WELLNESS("wellness");

    companion object {
        /**
         * Lookup is exact and case-sensitive, so any slug not listed, such as "Leadership", makes
         * fromValue return null.
         */
        private val map = LibrarySkillSlug.values().associateBy(LibrarySkillSlug::slug)
        fun fromValue(slug: String): LibrarySkillSlug? = map[slug]
    }
}
