/*
 * Supplies the "RxApi" prefix for MCException analytics error codes, such as RxApi_key.
 */
package com.evvaria.contracts.error

object RxTag : FeatureTag {
    override val tagName: String = "RxApi"
}
