/*
 * Turns one content row model into either a carousel of tiles or a hidden row. toUIModel picks the
 * dynamic or static item list and sends each item, by its entity type, to a builder that casts it
 * to the matching model class and fills a tile. It collects the non-null tiles in source order.
 * Course and session tiles are looked up in the supplied course and session lists and are dropped
 * when no match exists. The collected tiles are then compared with a minimum tile count to decide
 * whether the row is shown or marked removed.
 */
package com.mc.core.contentrow.mapper

import android.content.res.Resources
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.ContentRowCourseProgressModel
import com.evvaria.clientmodels.contentrow.ContentRowCustomModel
import com.evvaria.clientmodels.contentrow.ContentRowItemWithDetailsModel
import com.evvaria.clientmodels.contentrow.ContentRowLessonModel
import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.clientmodels.contentrow.ContentRowSessionProgressModel
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.clientmodels.sessions.SessionModel
import com.mc.core.contentrow.ContentRowCTAContent
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowCarouselItemContent
import com.mc.core.contentrow.ContentRowCarouselLessonItemContent
import com.mc.core.contentrow.ContentRowCarouselManualItemContent
import com.mc.core.contentrow.ContentRowCarouselSessionItemContent
import com.mc.core.contentrow.ContentRowContent
import com.mc.core.contentrow.ContentRowContinueCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowContinueCarouselSessionItemContent
import com.mc.core.utils.getContentDescription
import com.mc.utils.i18n.CustomLocale
import java.text.SimpleDateFormat

/**
 * The locale formats session dates, and the resources supply content descriptions and the tablet
 * flag used for the default minimum tile count.
 */
class CarouselMapper(
    private val customLocale: CustomLocale,
    private val resources: Resources,
) : AbstractContentRowMapper<ContentRowContent>() {

    /**
     * Returns null when courses is null or holds no course whose id equals the item's entityId,
     * which makes toUIModel drop the tile. Item fields win over course fields, and empty strings
     * are the last fallback for title, subtitle and image URL.
     */
    private fun toCourseCarouselTileContent(
        index: Int,
        courses: List<ShallowCourseModel>?,
        rowIdentifier: String,
        parentContentRowSlug: String,
        showTileCaption: Boolean = false,
        showTileLogo: Boolean = false,
        item: ContentRowItemWithDetailsModel
    ): ContentRowCarouselCourseItemContent? {
        val course = courses?.find{ it.id == item.entityId }

        return course?.let {
            // Multi-instructor courses lead with the skill and put the multi-instructor name below
            // it; other courses lead with their title and use the skill as subtitle. For example,
            // a multi-instructor course whose item has no title shows its skill as the title.
            val (title, subtitle) = if (course.isMultiInstructor) course.skill to course.multiInstructorName
            else course.title to course.skill
            // The caption is resolved before the tile is built so that a blank result can turn off
            // showTileCaption even when the row config enables it.
            val caption = item.caption ?: course.shortOverview
            ContentRowCarouselCourseItemContent(
                id = index,
                type = BaseContentRowItemModel.ContentRowItemType.COURSE,
                rowIdentifier = rowIdentifier,
                parentContentRowSlug = parentContentRowSlug,
                showNewBadge = isNewContent(course.launchDate),
                title = item.title ?: title ?: "",
                subtitle = item.subtitle ?: subtitle ?: "",
                caption = caption,
                imageUrl = item.imageUrl ?: course.instructorLandscapeImageUrl ?: "",
                imageContentDescription = item.imageContentDescription ?: course.getContentDescription(resources),
                analytics = item.analytics,
                // We want to show a logo if it's enabled in the content row config
                // AND if the course is a Designed Series
                showTileLogo = (showTileLogo && course.type == CourseType.SERIES),
                nameplateUrl = course.nameplateUrl,
                isSeries = course.type == CourseType.SERIES,
                showTileCaption = if (caption.isNullOrBlank()) false else showTileCaption,
                courseId = item.entityId
            )
        }
    }

    /**
     * Returns null when sessions is null or no session id equals sessionId. A live session gets a
     * new badge from its launch date but no date text or caption. Any other session never gets a
     * badge and always shows its caption. Its date is the launch date as month name and year in
     * the custom locale, or no date when the launch date is null. The row config's caption flag is
     * not consulted here.
     */
    private fun toSessionCarouselTileContent(
        index: Int,
        item: ContentRowItemWithDetailsModel,
        sessionId: String?,
        sessions: List<SessionModel>?,
        rowIdentifier: String,
        parentContentRowSlug: String,
        showTileLogo: Boolean
    ): ContentRowCarouselSessionItemContent? {
        val session = sessions?.find{ it.id == sessionId }
        return session?.let {
            // Lazy, so the formatter is only built in the non-live branch and only when a launch
            // date exists.
            val dateFormat by lazy { SimpleDateFormat("MMMM y", customLocale.locale) }
            val isNew: Boolean
            val date: String?
            val showTileCaption: Boolean
            if (it.isLive) {
                isNew = isNewContent(session.launchDate)
                date = null
                showTileCaption = false
            } else {
                isNew = false
                date = session.launchDate?.let(dateFormat::format)
                showTileCaption = true
            }
            ContentRowCarouselSessionItemContent(
                id = index,
                type = BaseContentRowItemModel.ContentRowItemType.SESSION,
                rowIdentifier = rowIdentifier,
                parentContentRowSlug = parentContentRowSlug,
                showNewBadge = isNew,
                title = item.title ?: session.headline,
                subtitle = item.subtitle ?: session.supportingHeadline,
                caption = item.caption,
                imageUrl = item.imageUrl ?: session.instructorImageUrl16x9,
                imageContentDescription = item.imageContentDescription ?: session.nameplateTitle,
                analytics = item.analytics,
                showTileLogo = showTileLogo,
                showTileCaption = showTileCaption,
                date = date,
                sessionId = sessionId,
                sessionSlug = session.slug
            )
        }
    }

    /**
     * Precondition: item must be a ContentRowItemWithDetailsModel, or the cast throws
     * ClassCastException. The caption flag is true only when the row has a uiConfig whose
     * showTileCaption is true; a missing uiConfig counts as false.
     */
    private fun createCarouselCourseItemContent(
        index: Int,
        item: BaseContentRowItemModel,
        content:  ContentRowModel,
        showTileLogo: Boolean,
        courses: List<ShallowCourseModel>?,
    ) = toCourseCarouselTileContent(
        index = index,
        item = item as ContentRowItemWithDetailsModel,
        courses = courses,
        rowIdentifier = content.analyticsId,
        parentContentRowSlug = content.slug,
        showTileCaption = content.uiConfig?.showTileCaption == true,
        showTileLogo = showTileLogo
    )

    /**
     * Same cast precondition as the course builder; the item's entityId is the session id looked
     * up in sessions.
     */
    private fun createCarouselSessionItemContent(
        index: Int,
        item: BaseContentRowItemModel,
        content:  ContentRowModel,
        showTileLogo: Boolean,
        sessions: List<SessionModel>?,
    ) = toSessionCarouselTileContent(
        index = index,
        item = item as ContentRowItemWithDetailsModel,
        showTileLogo = showTileLogo,
        sessionId = item.entityId,
        sessions = sessions,
        rowIdentifier = content.analyticsId,
        parentContentRowSlug = content.slug,
    )

    /**
     * Builds a resume tile from the progress item alone, with no course lookup, so it never
     * returns null and never shows a new badge. Requires item to be a
     * ContentRowCourseProgressModel. The tile type is copied from the item's entity type rather
     * than fixed, and isSeries compares against the progress model's own CourseType enum.
     */
    private fun createCarouselContinueCourseItemContent(
        index: Int,
        item: BaseContentRowItemModel,
        content:  ContentRowModel,
        showTileLogo: Boolean,
    ): ContentRowContinueCarouselCourseItemContent {
        val courseProgress = item as ContentRowCourseProgressModel
        return ContentRowContinueCarouselCourseItemContent(
            id = index,
            type = courseProgress.entityType,
            rowIdentifier = content.analyticsId,
            parentContentRowSlug = content.slug,
            showNewBadge = false,
            title = courseProgress.title ?: "",
            subtitle = courseProgress.subtitle ?: "",
            caption = courseProgress.caption,
            imageUrl = courseProgress.imageUrl,
            imageContentDescription = courseProgress.imageContentDescription,
            analytics = courseProgress.analytics,
            showTileLogo = showTileLogo,
            progress = courseProgress.progress,
            displayDuration = courseProgress.displayDuration,
            courseId = courseProgress.entityId,
            isSeries = courseProgress.courseType == ContentRowCourseProgressModel.CourseType.SERIES,
        )
    }

    /**
     * Session counterpart of the resume course tile: it requires a ContentRowSessionProgressModel,
     * never returns null, never shows a badge, and carries the session activity id alongside the
     * session id and slug.
     */
    private fun createCarouselContinueSessionItemContent(
        index: Int,
        item: BaseContentRowItemModel,
        content:  ContentRowModel,
        showTileLogo: Boolean,
    ): ContentRowContinueCarouselSessionItemContent {
        val sessionProgress = item as ContentRowSessionProgressModel
        return ContentRowContinueCarouselSessionItemContent(
            id = index,
            type = sessionProgress.entityType,
            rowIdentifier = content.analyticsId,
            parentContentRowSlug = content.slug,
            showNewBadge = false,
            title = sessionProgress.title ?: "",
            subtitle = sessionProgress.subtitle ?: "",
            caption = sessionProgress.caption,
            imageUrl = sessionProgress.imageUrl,
            imageContentDescription = sessionProgress.imageContentDescription,
            analytics = sessionProgress.analytics,
            showTileLogo = showTileLogo,
            sessionId = sessionProgress.entityId,
            sessionSlug = sessionProgress.sessionSlug,
            sessionActivityId = sessionProgress.sessionActivityId
        )
    }

    /**
     * Lesson tiles are kept even when no course matches lesson.courseId. The course only feeds the
     * subtitle fallback and the new badge, which is false when no course or launch date is found.
     */
    private fun createCarouselLessonItemContent(
        index: Int,
        item: BaseContentRowItemModel,
        courses: List<ShallowCourseModel>?,
        content:  ContentRowModel,
        showTileLogo: Boolean,
    ): ContentRowCarouselLessonItemContent {
        val lesson = item as ContentRowLessonModel
        // For instance, a lesson with no subtitle whose course lists two instructors named A and B
        // gets the subtitle "A, B"; if no course is found either, the subtitle becomes an empty
        // string.
        val course = courses?.find { it.id == lesson.courseId }
        // Falls back to the course's instructor names when the lesson has no subtitle
        val subtitle = lesson.subtitle ?: course?.instructors?.joinToString(", ") { it.name }
        return ContentRowCarouselLessonItemContent(
            id = index,
            type = BaseContentRowItemModel.ContentRowItemType.LESSON,
            rowIdentifier = content.analyticsId,
            parentContentRowSlug = content.slug,
            showNewBadge = isNewContent(courses?.find { it.id == lesson.courseId }?.launchDate),
            title = lesson.title ?: "",
            subtitle = subtitle ?: "",
            caption = lesson.caption,
            imageUrl = lesson.imageUrl,
            imageContentDescription = lesson.imageContentDescription,
            analytics = lesson.analytics,
            showTileLogo = showTileLogo,
            showTileCaption = content.uiConfig?.showTileCaption == true,
            entityId = lesson.entityId,
            courseId = lesson.courseId,
            duration = lesson.duration,
        )
    }

    /**
     * Requires a ContentRowCustomModel. Unlike the other tiles, a missing caption becomes an empty
     * string here, and the tile carries the item's redirect URL.
     */
    private fun createCarouselManualItemContent(
        index: Int,
        item: BaseContentRowItemModel,
        content:  ContentRowModel,
        showTileLogo: Boolean,
    ): ContentRowCarouselManualItemContent {
        val custom = item as ContentRowCustomModel
        return ContentRowCarouselManualItemContent(
            id = index,
            type = BaseContentRowItemModel.ContentRowItemType.CUSTOM,
            rowIdentifier = content.analyticsId,
            parentContentRowSlug = content.slug,
            showNewBadge = false,
            title = custom.title ?: "",
            subtitle = custom.subtitle ?: "",
            caption = custom.caption ?: "",
            imageUrl = custom.imageUrl,
            imageContentDescription = custom.imageContentDescription,
            analytics = custom.analytics,
            showTileLogo = showTileLogo,
            showTileCaption = content.uiConfig?.showTileCaption == true,
            redirectUrl = custom.redirectUrl
        )
    }

    /**
     * Shows the row as a carousel only when it has at least minItemCount tiles; otherwise it
     * returns a hidden row flagged as removed that keeps the ids and slug. The isNotEmpty check
     * also hides an empty row when minItemCount is zero or negative. For example, with the phone
     * default of 2, a row left with one tile after drops is hidden.
     */
    private fun createContentRowContent(
        items: List<ContentRowCarouselItemContent>,
        minItemCount: Int,
        contentRow: ContentRowModel,
        uniqueRowIdForAdapter: Long
    ): ContentRowContent {
        return if (items.isNotEmpty() && items.size >= minItemCount) {
            ContentRowContent.ContentRowCarouselContent(
                id = contentRow.id,
                rowIdForAnalytics = contentRow.analyticsId,
                uniqueRowIdForAdapter = uniqueRowIdForAdapter,
                slug = contentRow.slug,
                ctaList = contentRow.uiConfig?.ctaButtons?.map { ContentRowCTAContent(it.label, it.url) },
                title = contentRow.title,
                titleImage = contentRow.uiConfig?.titleImageUrl,
                titleImageContentDescription = contentRow.uiConfig?.titleImageContentDescription,
                items = items
            )
        } else {
            ContentRowContent.ContentRowHiddenContent(
                id = contentRow.id,
                rowIdForAnalytics = contentRow.analyticsId,
                uniqueRowIdForAdapter = uniqueRowIdForAdapter,
                slug = contentRow.slug,
                isRemoved = true
            )
        }
    }

    /**
     * Maps a whole row, using courses for course and lesson tiles and sessions for session tiles.
     * Either list may be null, which drops every course or session tile that needs it, while
     * lesson tiles remain.
     */
    override fun toUIModel(
        contentRowModel: ContentRowModel,
        uniqueRowIdForAdapter: Long,
        courses: List<ShallowCourseModel>?,
        sessions: List<SessionModel>?,
    ): ContentRowContent {
        // isDynamicContent decides which list is used; the other list is ignored entirely.
        val items = when {
            contentRowModel.isDynamicContent -> contentRowModel.dynamicItems
            else -> contentRowModel.staticItems
        }

        val carouselItems = mutableListOf<ContentRowCarouselItemContent>()

        // Tile ids are source positions, not output positions, so dropped items leave gaps. With
        // three items where the second is a course with no match, the tiles get ids 0 and 2.
        for (index in items.indices) {
            items.getOrNull(index)?.let {
                // Same value for every item; a row without uiConfig shows no logos.
                val showTileLogo = contentRowModel.uiConfig?.showTileLogo == true
                // Entity types without a branch map to null and are skipped, just like unmatched
                // course and session tiles.
                val item = when (it.entityType) {
                    BaseContentRowItemModel.ContentRowItemType.COURSE ->
                        createCarouselCourseItemContent(
                            index = index,
                            item = it,
                            courses = courses,
                            content =  contentRowModel,
                            showTileLogo = showTileLogo
                        )
                    BaseContentRowItemModel.ContentRowItemType.SESSION ->
                        createCarouselSessionItemContent(
                            index = index,
                            item = it,
                            sessions = sessions,
                            content =  contentRowModel,
                            showTileLogo = showTileLogo
                        )
                    BaseContentRowItemModel.ContentRowItemType.COURSE_PROGRESS ->
                        createCarouselContinueCourseItemContent(
                            index = index,
                            item = it,
                            content =  contentRowModel,
                            showTileLogo = showTileLogo
                        )
                    BaseContentRowItemModel.ContentRowItemType.SESSION_PROGRESS ->
                        createCarouselContinueSessionItemContent(
                            index = index,
                            item = it,
                            content =  contentRowModel,
                            showTileLogo = showTileLogo
                        )
                    BaseContentRowItemModel.ContentRowItemType.CUSTOM ->
                        createCarouselManualItemContent(
                            index = index,
                            item = it,
                            content =  contentRowModel,
                            showTileLogo = showTileLogo
                        )
                    BaseContentRowItemModel.ContentRowItemType.LESSON ->
                         createCarouselLessonItemContent(
                             index = index,
                             item = it,
                             courses = courses,
                             content =  contentRowModel,
                             showTileLogo = showTileLogo
                         )
                    else -> null
                }
                item?.let {
                    carouselItems.add(item)
                }
            }
        }

        // The row config's minTileCount wins when present; otherwise the is_tablet resource sets
        // the minimum to 4 on tablets and 2 elsewhere.
        val minTileCount = contentRowModel.uiConfig?.minTileCount
            ?: if (resources.getBoolean(com.mc.utils.R.bool.is_tablet)) 4 else 2

        return createContentRowContent(carouselItems, minTileCount, contentRowModel, uniqueRowIdForAdapter)
    }
}
