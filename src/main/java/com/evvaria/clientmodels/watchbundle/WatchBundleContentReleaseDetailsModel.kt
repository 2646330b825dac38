/*
 * Records whether content is released, with a release date that may be null.
 */
package com.evvaria.clientmodels.watchbundle

import java.util.Date

data class WatchBundleContentReleaseDetailsModel(
        val isReleased: Boolean,
        val releasedOn: Date?
)
