/*
 * Supplies the "Search" prefix for MCException analytics error codes, such as Search_key.
 */
package com.evvaria.contracts.error

object SearchTag : FeatureTag {
    override val tagName: String = "Search"
}
