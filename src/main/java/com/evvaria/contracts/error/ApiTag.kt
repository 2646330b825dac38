/*
 * Supplies the "Api" prefix for MCException analytics error codes, such as Api_key.
 */
package com.evvaria.contracts.error

object ApiTag : FeatureTag {
    override val tagName: String = "Api"
}
