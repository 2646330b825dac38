/*
 * Holds the subscription details response, in which only id is required, and converts it to
 * SubscriptionDetailsModel.
 */
package com.evvaria.data.rest.response.subscriptions

import com.evvaria.clientmodels.subscriptions.PurchaseProvider
import com.evvaria.clientmodels.subscriptions.SubscriptionDetailsModel
import com.evvaria.clientmodels.subscriptions.SubscriptionStatus
import com.evvaria.data.rest.response.account.UserEntitlementDTO
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDetailsDTO(
  val id: String,
  val status: String?,
  val expires_at: Date?,
  val starts_at: Date?,
  val purchase_plan: PurchasePlanDTO?,
  val entitlement: UserEntitlementDTO?,
  val provider_type: String?,
  val current_google_product_id: String?,
) {
  /**
   * Nested DTOs convert only when present, status and provider_type are turned into typed values
   * by their fromString methods, and current_google_product_id becomes currentGoogleProductSku.
   */
  fun toModel() = SubscriptionDetailsModel(
    id = id,
    expiresAt = expires_at,
    startsAt = starts_at,
    purchasePlan = purchase_plan?.toModel(),
    entitlement = entitlement?.toModel(),
    purchaseProvider = PurchaseProvider.fromString(provider_type),
    currentGoogleProductSku = current_google_product_id,
    subscriptionStatus = SubscriptionStatus.fromString(status)
  )
}
