/*
 * Holds one content row as read from JSON and turns it into a ContentRowModel. Missing strings
 * become empty strings and missing flags become false. rowIdentifier is the one non-nullable
 * property with no default, and it becomes analyticsId.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.ContentRowModel

import com.squareup.moshi.Json

data class ContentRowDTO(
  val id: String? = null,
  val title: String? = null,
  @Json(name = "content_type") val contentType: String? = null,
  @Json(name = "dynamic_content") val isDynamicContent: Boolean? = false,
  @Json(name = "ui_config") val uiConfig: UiConfigDTO?,
  val conditions: ContentRowConditionsDTO?,
  @Json(name = "row_identifier") val rowIdentifier: String,
  val slug: String? = null,
  val description: String? = null,
  val content: List<BaseContentRowItemDTO>? = emptyList(),
  @Json(name = "refresh_needed") val refreshNeeded: Boolean?,
  val items: List<BaseContentRowItemDTO> = emptyList(),
) {
  /**
   * Static items come from "items" and dynamic items come from "content". A null content list
   * gives an empty list. The check == true maps both null and false to false, so refreshNeeded =
   * null gives isRefreshNeeded = false.
   */
  fun toModel(): ContentRowModel =
    ContentRowModel(
      id = id.orEmpty(),
      slug = slug.orEmpty(),
      analyticsId = rowIdentifier,
      title = title.orEmpty(),
      uiConfig = uiConfig?.toModel(),
      description = description.orEmpty(),
      experiments = conditions?.experiments,
      isRefreshNeeded = refreshNeeded == true,
      isDynamicContent = isDynamicContent == true,
      staticItems = items.map { it.toModel() },
      dynamicItems = content?.map { it.toModel() } ?: emptyList(),
    )
}
