/*
 * Holds one recipe that Moshi decodes from snake_case JSON keys. The text, HTML and tracking parts
 * must be present.
 */
package com.mc.data.openapi.watchbundle.extras

import java.util.UUID

import com.squareup.moshi.Json

data class WatchBundleRecipeDTO(
    @Json(name = "recipe_uuid") val recipeUuid: UUID,
    @Json(name = "content_uuid") val contentUuid: UUID,
    @Json(name = "is_shareable") val isShareable: Boolean,
    @Json(name = "text") val text: WatchBundleRecipeTextDTO,
    @Json(name = "html") val html: WatchBundleRecipeHtmlDTO,
    @Json(name = "tracking") val tracking: RecipeTrackingDTO,
    @Json(name = "image") val image: WatchBundleRecipeImageDTO? = null,
    @Json(name = "document") val document: DocumentDTO? = null,
)
