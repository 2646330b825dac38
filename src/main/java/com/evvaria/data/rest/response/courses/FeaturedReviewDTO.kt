package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.FeaturedReviewModel

import pf.r_2

@r_2(generateAdapter = true)
data class FeaturedReviewDTO(
    val name: String?,
    val location: String?,
    val review: String?,
    val curated_image: String?,
    val curated_image_alt_text: String?
) {
    /**
     * Only curated_image turns blank into null; name, location, review and alt text pass through
     * even when blank.
     */
    fun toModel() = FeaturedReviewModel(
        name = name,
        location = location,
        review = review,
        curated_image = curated_image.takeUnless(String?::isNullOrBlank),
        curated_image_alt_text = curated_image_alt_text
    )
}
