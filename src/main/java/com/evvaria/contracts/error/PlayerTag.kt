/*
 * Supplies the "Play" prefix for MCException analytics error codes, such as Play_key.
 */
package com.evvaria.contracts.error

object PlayerTag : FeatureTag {
    override val tagName: String = "Play"
}
