/*
 * Declares the mapping from a content row model and optional course and session lists to a UI
 * value T, and gives subclasses a shared novelty check on launch dates.
 */
package com.mc.core.contentrow.mapper

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.clientmodels.sessions.SessionModel
import com.mc.core.contentrow.ContentRowContent
import java.util.Calendar
import java.util.Date

private const val DAYS_FOR_NEW_CUTOFF = -60

abstract class AbstractContentRowMapper<T: ContentRowContent> {

    abstract fun toUIModel(
        contentRowModel: ContentRowModel,
        uniqueRowIdForAdapter: Long,
        courses: List<ShallowCourseModel>?,
        sessions: List<SessionModel>?,
    ): T

    /**
     * Computed once per mapper instance on first use, so the cutoff stays fixed at 60 days before
     * that moment; a null launch date is never new.
     */
    private val contentRowItemNoveltyDate by lazy {
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_YEAR, DAYS_FOR_NEW_CUTOFF)
        now.time
    }

    fun isNewContent(launchDate: Date?) : Boolean {
        return launchDate?.after(contentRowItemNoveltyDate) ?: false
    }

}
