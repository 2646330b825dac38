/*
 * Sends a playback position to the playback API from ApiResolver and maps the reply into a
 * PlayheadModel through PlaybackMapper. A success with no body and a failed call both give an
 * ApiException naming the content UUID. Only the failed call reaches ErrorTracker.
 */
package com.evvaria.data.repository.playback

import com.evvaria.clientmodels.playback.PlayheadModel
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.rest.ApiResolver
import com.mc.data.openapi.playback.PatchPlaybackRequestDTO
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException

class PlaybackRepositoryImpl(
   private val apiResolver: ApiResolver,
   private val errorTracker: ErrorTracker,
) : PlaybackRepository {
   /**
    * The Long is narrowed to Int for the cursor, so values past Int.MAX_VALUE wrap; 2147483648
    * becomes -2147483648.
    */
   override suspend fun updateWatchBundleContentProgress(
      watchBundleContentUUID: String,
      progressInSeconds: Long,
   ): DataResult<PlayheadModel> = when (
      val result = apiResolver
         .playbackApi
         .updateWatchBundleContentProgress(
            watchBundleContentUUID = watchBundleContentUUID,
            playbackRequest = PatchPlaybackRequestDTO(
               cursor = progressInSeconds.toInt()
            )
         )
   ) {
      is DataResult.Success -> {
         val dto = result.data
         if (dto != null) {
            DataResult.Success(PlaybackMapper.convertPlayheadToModel(it = dto))
         } else {
            // An empty body counts as failure here but is not sent to errorTracker.
            DataResult.Error(ApiException("Unable to update progress for $watchBundleContentUUID"))
         }
      }
      is DataResult.Error -> {
         // The API's own exception is logged, then replaced, so callers see only the UUID message.
         errorTracker.log(result.exception)
         DataResult.Error(ApiException("Unable to update progress for $watchBundleContentUUID"))
      }
   }
}
