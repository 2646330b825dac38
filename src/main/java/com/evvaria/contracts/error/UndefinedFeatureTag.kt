/*
 * Supplies the "MC" prefix for MCException analytics error codes, such as MC_key.
 */
package com.evvaria.contracts.error

object UndefinedFeatureTag : FeatureTag {
    override val tagName: String = "MC"
}
