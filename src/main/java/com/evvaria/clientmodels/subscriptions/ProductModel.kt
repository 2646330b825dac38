/*
 * Identifies a product with an optional lifetime value in US dollars.
 */
package com.evvaria.clientmodels.subscriptions

data class ProductModel(val id: String, val productLtvInUsd: Float?)
