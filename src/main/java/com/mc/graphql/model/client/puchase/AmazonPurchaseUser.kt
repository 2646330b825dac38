/*
 * Identifies an Amazon purchasing user; marketplace is optional and defaults to null.
 */
package com.mc.graphql.model.client.puchase

data class AmazonPurchaseUser(
        val userId: String,
        val marketplace: String? = null
)
