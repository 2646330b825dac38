/*
 * Holds an experience's name and nullable flags for each device and feature. Moshi generates its
 * adapter, and a key missing from the JSON yields null.
 */
package com.evvaria.data.rest.response.experience

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperienceInfoDTO(
        val name: String?,
        val android_phone_supported: Boolean?,
        val android_tv_supported: Boolean?,
        val fire_tv_supported: Boolean?,
        val my_progress: Boolean?,
        val bookmarks: Boolean?,
        val share_this_trailer: Boolean?,
        val share_lesson: Boolean?,
        val my_list: Boolean?

)
