package com.mc.core.contentrow.mapper

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.clientmodels.sessions.SessionModel
import com.mc.core.contentrow.ContentRowCTAContent
import com.mc.core.contentrow.ContentRowContent.ContentRowLookingForMoreContent

internal class LookingForMoreRowMapper() :
  AbstractContentRowMapper<ContentRowLookingForMoreContent>() {

  /**
   * The courses and sessions arguments are ignored. The row's description becomes the subtitle.
   */
  override fun toUIModel(
    contentRowModel: ContentRowModel,
    uniqueRowIdForAdapter: Long,
    courses: List<ShallowCourseModel>?,
    sessions: List<SessionModel>?,
  ): ContentRowLookingForMoreContent = ContentRowLookingForMoreContent(
    id = contentRowModel.id,
    rowIdForAnalytics = contentRowModel.analyticsId,
    uniqueRowIdForAdapter = uniqueRowIdForAdapter,
    slug = contentRowModel.slug,
    title = contentRowModel.title,
    subtitle = contentRowModel.description,
    ctaButton = contentRowModel.uiConfig?.ctaButtons?.let { it.firstOrNull() }.let {
      // The outer call is a plain let, not ?.let, so a CTA is always built. With a null uiConfig
      // or ctaButtons, both title and url are null.
      ContentRowCTAContent(
        title = it?.label,
        url = it?.url,
      )
    },
  )
}
