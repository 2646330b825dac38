package com.evvaria.data.converter

import com.evvaria.clientmodels.sessions.video.SessionsVideoProgressModel
import com.evvaria.data.rest.response.videoprogress.VideoProgressEntryDTO

// DTO -> Model Conversions
fun VideoProgressEntryDTO.toModel() =
  SessionsVideoProgressModel(
    id = id.toString(),
    videoId = video_id.toString(),
    durationSeconds = duration.toInt(),
    positionSeconds = cursor.toInt(),
    isCompleted = completed
  )
