/*
 * Declares how a watch-bundle item's playback position is sent and the resulting playhead returned
 * as a DataResult.
 */
package com.evvaria.data.repository.playback

import com.evvaria.clientmodels.playback.PlayheadModel
import com.mc.utils.api.DataResult

interface PlaybackRepository {
   suspend fun updateWatchBundleContentProgress(
      watchBundleContentUUID: String,
      progressInSeconds: Long,
   ): DataResult<PlayheadModel>
}
