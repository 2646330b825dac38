/*
 * Pairs a purchase id with its products; the product list itself may be null.
 */
package com.evvaria.clientmodels.pricingtiers

import com.evvaria.clientmodels.subscriptions.ProductModel

data class PurchaseResultModel(val id: String, val products: List<ProductModel>?)
