package com.mc.graphql.model.client.puchase

/**
 * The product type of MasterClassProduct, also used for store products and receipts.
 */
typealias ProductType = MasterClassProduct.ProductType
