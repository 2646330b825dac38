package com.evvaria.data.brightcove

import com.evvaria.contracts.error.FeatureTag

/**
 * Platform error category for the Brightcove feature
 */
object BrightCoveTag : FeatureTag {
    /**
     * Short code that marks errors as belonging to this feature.
     */
    override val tagName: String
        get() = "BC"
}
