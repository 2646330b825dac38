/*
 * Carries a featured review's nullable JSON strings and maps them to a FeaturedReviewModel.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.FeaturedReviewModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedReviewDTO(
    val name: String?,
    val location: String?,
    val review: String?,
    val curated_image: String?,
    val curated_image_alt_text: String?
) {
    /**
     * A null, empty or whitespace-only curated_image becomes null, while the other fields, alt
     * text included, pass through unchanged.
     */
    fun toModel() = FeaturedReviewModel(
        name = name,
        location = location,
        review = review,
        imageUrl = curated_image.takeUnless(String?::isNullOrBlank),
        imageContentDescription = curated_image_alt_text
    )
}
