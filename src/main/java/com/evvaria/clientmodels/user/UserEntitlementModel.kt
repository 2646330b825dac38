/*
 * Describes an entitlement tier and matches it against a user's store SKU.
 */
package com.evvaria.clientmodels.user

class UserEntitlementModel(
    val id: String,
    val benefits: List<UserBenefitsModel>,
    val parentGoogleProductSku: String?,
    val childGoogleProductSkus: List<String>?,
    val name: String,
    val hierarchy: Int
) {
    /**
     * True when the SKU equals the parent or appears among the child SKUs; a null SKU matches a
     * null parent.
     */
    fun isCurrent(userGoogleSku: String?): Boolean =
        parentGoogleProductSku == userGoogleSku || childGoogleProductSkus?.contains(userGoogleSku) == true
}
