/*
 * Holds one entitlement as read from JSON; @JsonClass directs Moshi to
 * UserEntitlementDTOJsonAdapter, and toModel turns the DTO into the client UserEntitlementModel.
 */
package com.evvaria.data.rest.response.account

import com.evvaria.clientmodels.user.UserEntitlementModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEntitlementDTO(
    val id: String,
    val name: String,
    val benefits: List<UserBenefitsDTO>?,
    val google_product_id: String?,
    val mobile_display_name: String?,
    val alternate_google_product_ids: List<String>?,
    val hierarchy: Int?
) {
    /**
     * Null benefits become an empty list and a null hierarchy becomes -1, and mobile_display_name
     * replaces name whenever it is present.
     */
    fun toModel() =
        UserEntitlementModel(
            id = this.id,
            benefits = this.benefits?.map { it.toModel() } ?: emptyList(),
            parentGoogleProductSku = this.google_product_id,
            childGoogleProductSkus = this.alternate_google_product_ids,
            hierarchy = this.hierarchy ?: -1,
            name = this.mobile_display_name ?: this.name
        )
}
