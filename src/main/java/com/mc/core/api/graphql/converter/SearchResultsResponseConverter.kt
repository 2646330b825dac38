/*
 * Holds a search query's data and turns its course list into client Course objects, each with its
 * categories mapped to id-and-name Category values. The response is kept as given, so every call
 * to getCourses converts it again.
 */
package com.mc.core.api.graphql.converter

import com.mc.core.model.client.Category
import com.mc.core.model.client.Course
import com.taldemex.mc.SearchQuery

class SearchResultsResponseConverter(val response: SearchQuery.Data) {

    /**
     * Course order follows the response, and an empty course list gives an empty result.
     */
    fun getCourses() = response.courses().map { convertToCourse(it) }

    private fun convertToCourse(courseFromSearch: SearchQuery.Course) =
        Course(id = courseFromSearch.id(),
            title = courseFromSearch.title(),
            instructorName = courseFromSearch.instructor().name(),
            portraitImagePath = courseFromSearch.native_portrait_mobile_image_url(),
            maturity = courseFromSearch.mature_content(),
            blacklisted = courseFromSearch.is_blacklisted(),
            slug = courseFromSearch.slug(),
            categories = courseFromSearch.categories().map { convertToCategory(it) }
        )

    private fun convertToCategory(category: SearchQuery.Category) =
        Category(id = category.id(),
            name = category.name())
}
