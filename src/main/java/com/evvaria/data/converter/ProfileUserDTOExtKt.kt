package com.evvaria.data.converter

import com.evvaria.clientmodels.user.ProfileModel
import com.evvaria.data.rest.response.profile.ProfileDTO
import com.evvaria.data.rest.response.profile.UpdateProfileDTO

// DTO -> Model Conversions
fun UpdateProfileDTO.toModel() = ProfileModel(
  uuid = uuid,
  id = id,
  slug = slug,
  displayName = display_name,
  tagline = tagline,
  location = location,
  imageUrl = profile_photo_url,
  userId = userIdDTO.id,
  profileBackgroundColor = avatar_color,
  isDefaultProfile = default_profile,
  isMatureContentEnabled = mature_content_enabled,
  skills = skills.map { it.id },
)

// DTO -> Model Conversions
fun ProfileDTO.toModel() = ProfileModel(
  uuid = uuid,
  id = id,
  slug = slug,
  displayName = display_name ?: "",
  tagline = tagline,
  location = location,
  imageUrl = profile_image,
  userId = userIdDTO.id,
  profileBackgroundColor = avatar_color,
  isDefaultProfile = default_profile,
  isMatureContentEnabled = mature_content_enabled ?: false,
  skills = skills.map { it.id },
)
