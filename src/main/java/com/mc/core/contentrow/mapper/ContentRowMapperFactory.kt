/*
 * Chooses a row mapper from a content row model's UI config type, after first turning a dynamic
 * row with no dynamic items into a removed row. createContentRowMapper applies that rewrite and
 * then calls getMapper, so calling getMapper directly skips it. Each call builds a new mapper
 * instance.
 */
package com.mc.core.contentrow.mapper

import android.content.res.Resources

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.clientmodels.contentrow.UiConfigType
import com.mc.utils.i18n.CustomLocale

import timber.log.Timber

class ContentRowMapperFactory(val customLocale: CustomLocale, val resources: Resources) {

  companion object {
    const val DEFAULT_MIN_TILE_COUNT = 2
    const val DEFAULT_MIN_TILE_COUNT_TABLET = 4
  }

  /**
   * For example, isDynamicContent true with an empty dynamicItems list sets the type to REMOVED,
   * so getMapper returns HiddenRowMapper. A null uiConfig stays null and reaches the else branch.
   */
  private fun updateItemUiConfigType(item: ContentRowModel): ContentRowModel {
    if (item.isDynamicContent && item.dynamicItems.isEmpty()) {
      return item.copy(uiConfig = item.uiConfig?.copy(type = UiConfigType.REMOVED))
    }
    return item
  }

  fun createContentRowMapper(contentRowModel: ContentRowModel): AbstractContentRowMapper<*>? {
    return getMapper(updateItemUiConfigType(contentRowModel))
  }

  fun getMapper(item: ContentRowModel): AbstractContentRowMapper<*>? {
    return when (item.uiConfig?.type) {
      UiConfigType.CAROUSEL -> {
        CarouselMapper(customLocale, resources)
      }

      UiConfigType.LOOKING_FOR_MORE_BANNER -> {
        LookingForMoreRowMapper()
      }

      UiConfigType.REMOVED, UiConfigType.HIDDEN -> {
        HiddenRowMapper()
      }

      else -> {
        // A null or unmatched type is passed to Timber.w and yields null, so callers must handle a
        // missing mapper.
        Timber.w(IllegalStateException("Could not find mapper for the given item: ${item.id}"))
        null
      }
    }
  }
}
