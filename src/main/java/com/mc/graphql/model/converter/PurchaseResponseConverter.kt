/*
 * Reduces Google and Amazon checkout mutation payloads to a PurchaseResult, where success means
 * the returned order carries a non-blank id; only the Google path reports lifetime value in USD.
 */
package com.mc.graphql.model.converter

import com.mc.graphql.model.client.puchase.PurchaseResult
import com.taldemex.mc.SendAmazonPurchaseMutation
import com.taldemex.mc.SendPurchaseMutation

fun SendPurchaseMutation.FinishGoogleCheckout?.toPurchaseResult(): PurchaseResult {
    if (this == null) {
        return PurchaseResult(isSuccessful = false)
    }

    return PurchaseResult(
        isSuccessful = !order()?.id().isNullOrBlank(),
        orderId = order()?.id(),
        ltvInUsd = ltv_in_usd(),
    )
}

fun SendAmazonPurchaseMutation.FinishAmazonPayCheckout?.toPurchaseResult(): PurchaseResult {
    if (this == null) {
        return PurchaseResult(isSuccessful = false)
    }

    return PurchaseResult(
        isSuccessful = !order()?.id().isNullOrBlank(),
        orderId = order()?.id(),
    )
}
