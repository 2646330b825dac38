/*
 * Names a feature; MCException joins tagName and errorKey with an underscore for analytics.
 */
package com.evvaria.contracts.error

interface FeatureTag {
    val tagName: String
}
