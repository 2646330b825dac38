/*
 * Turns a playback-position DTO from the API into the client PlayheadModel.
 */
package com.evvaria.data.repository.playback

import com.evvaria.clientmodels.playback.PlayheadModel
import com.mc.data.openapi.playback.PlayheadDTO
import com.mc.utils.time.toDateOrNull

object PlaybackMapper {
   /**
    * Progress, cursor and completion are copied as they are; updatedAt is parsed by toDateOrNull
    * with the day-only pattern yyyy-MM-dd.
    */
   fun convertPlayheadToModel(it: PlayheadDTO) =
      PlayheadModel(
         progress = it.progress,
         cursor = it.cursor,
         isComplete = it.isComplete,
         updatedAt = it.updatedAt.toDateOrNull(format = "yyyy-MM-dd")
      )
}
