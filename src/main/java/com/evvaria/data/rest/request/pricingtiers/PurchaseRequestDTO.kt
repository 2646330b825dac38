/*
 * Purchase record for sending; currency alone may be null, and is_auto_renewing defaults to true.
 */
package com.evvaria.data.rest.request.pricingtiers

data class PurchaseRequestDTO(
    val google_order_id: String,
    val purchase_token: String,
    val sku: String,
    val application_id: String,
    val signature: String,
    val purchased_at: String,
    val google_receipt: String,
    val is_auto_renewing: Boolean = true,
    val currency: String?
)
