package com.evvaria.data.converter

import com.evvaria.clientmodels.experience.ExperienceInfoModel
import com.evvaria.clientmodels.experience.ExperienceInfoModel.Companion.Experience.CONSUMER
import com.evvaria.data.rest.response.experience.ExperienceInfoDTO

// DTO -> Model Conversions
fun ExperienceInfoDTO.toModel() = ExperienceInfoModel(
  name ?: CONSUMER.value,
  android_phone_supported ?: false,
  android_tv_supported ?: false,
  fire_tv_supported ?: false,
  my_progress ?: true,
  bookmarks ?: true,
  share_this_trailer ?: true,
  share_lesson ?: true,
  my_list ?: true,
)
