/*
 * Supplies the "Tiers" prefix for MCException analytics error codes, such as Tiers_key.
 */
package com.evvaria.contracts.error

object TiersTag : FeatureTag {
    override val tagName: String = "Tiers"
}
