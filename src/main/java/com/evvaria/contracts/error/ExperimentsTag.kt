/*
 * Supplies the "EXPMT" prefix for MCException analytics error codes, such as EXPMT_key.
 */
package com.evvaria.contracts.error

object ExperimentsTag : FeatureTag {
    override val tagName: String = "EXPMT"
}
