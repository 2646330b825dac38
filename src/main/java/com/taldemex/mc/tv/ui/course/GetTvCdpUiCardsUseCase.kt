/*
 * Turns a course and the user's optional progress into the chapter rows, instructor cards and
 * series flag that the course screen displays. Multi-season courses get one row for each season
 * that has chapters, and all other courses get a single row with every chapter. A series with an
 * upcoming chapter then gets one extra card at the end of its last row. Each chapter card carries
 * its matching progress entry, and a row preselects the resume chapter when that chapter is in it.
 */
package com.taldemex.mc.tv.ui.course

import android.content.res.Resources
import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.UserCourseModel
import com.evvaria.contracts.error.ErrorTracker
import com.taldemex.mc.tv.R

class GetTvCdpUiCardsUseCase(
    private val resources: Resources,
    private val errorTracker: ErrorTracker,
) {

    private fun getChapterItemsBySeasonIdMap(
        course: CourseModel,
        userCourse: UserCourseModel?,
    ): Map<String, List<ChapterCardItem>> {
        // Keyed by season id, each list keeps the order of course.chapters; chapters with a null
        // seasonId are logged and left out, so they appear in no row.
        val chaptersBySeasonId = mutableMapOf<String, MutableList<ChapterCardItem>>()
        for (chapter in course.chapters) {
            val seasonId = chapter.seasonId
            // First progress entry with the same chapter id, or null when there is no user course.
            val chapterProgress =
                userCourse?.chapterProgressEntries?.find { chapter.id == it.chapterId }
            if (seasonId != null) {
                val chapterItem = ChapterCardItem.ChapterItem(chapter, chapterProgress)
                chaptersBySeasonId
                    .getOrPut(seasonId) { mutableListOf() }
                    .add(chapterItem)
            } else {
                errorTracker.log(
                    NullPointerException(
                        "Season not found. CourseID: ${course.id}, chapterId: ${chapter.id}, Season: $seasonId",
                    )
                )
            }
        }

        return chaptersBySeasonId
    }

    private fun addUpcomingEpisodeCardUI(
        course: CourseModel,
        videoRows: List<ChaptersRowUI>,
    ): List<ChaptersRowUI> {
        val upcomingChapter = course.upcomingChapter
        // Only a series with an upcoming chapter gets the extra card; for anything else the rows
        // come back unchanged.
        return if (upcomingChapter != null && course.type == CourseType.SERIES) {
            // With no rows at all, a new empty available row is made, and dropLast on the empty
            // list leaves nothing, so the result is one row holding only the upcoming card.
            val currentSeasonRow = videoRows.lastOrNull() ?: ChaptersRowUI(
                listOf(),
                isAvailable = true,
                rowTitle = getChaptersRowTitle(course)
            )
            val chapterCards = currentSeasonRow.chapterCardItems +
                ChapterCardItem.UpcomingEpisodeItem(upcomingChapter)

            val newCurrentSeasonRow = currentSeasonRow.copy(chapterCardItems = chapterCards)
            // Replaces the last row with its extended copy, e.g. [S1, S2] becomes [S1, S2 +
            // upcoming].
            videoRows.dropLast(1) + newCurrentSeasonRow
        } else {
            videoRows
        }
    }

    private fun getSeasonalVideoCardsUI(
        course: CourseModel,
        userCourse: UserCourseModel?,
    ): List<ChaptersRowUI> {
        val chapterItemsBySeasonIdMap = getChapterItemsBySeasonIdMap(course, userCourse)
        val chapterRows = mutableMapOf<String, ChaptersRowUI>()

        course.seasons?.forEach seasonLoop@{ season ->
            val seasonChapters = chapterItemsBySeasonIdMap[season.id]
            // A season with no chapters is logged and skipped, so seasons A and B with chapters
            // only in A give one row; chapters whose season is not listed are never shown.
            if (seasonChapters.isNullOrEmpty()) {
                errorTracker.log(
                    NullPointerException(
                        "Course has seasons but no chapers in that season: ${course.id}, Season: ${season.id}"
                    )
                )
                /*
                Instead of returning empty chapter row here, we should ignore that season
             */
                return@seasonLoop
            }

            // indexOfFirst gives -1 when the resume chapter is not in this season, and the let
            // turns that into null so that no card is preselected.
            val selectedIndex = seasonChapters.indexOfFirst {
                it is ChapterCardItem.ChapterItem &&
                    it.chapter.id == userCourse?.resumeChapterId
            }.let {
                if (it in seasonChapters.indices) {
                    it
                } else {
                    null
                }
            }

            val chaptersRow = ChaptersRowUI(
                chapterCardItems = seasonChapters.toList(),
                selectedVideoCardPosition = selectedIndex,
                isAvailable = season.isAvailable,
                rowTitle = season.title,
                teaser = season.teaser,
            )

            // The map keeps insertion order; a repeated season id replaces the earlier row but
            // keeps its original position.
            chapterRows[season.id] = chaptersRow
        }

        return chapterRows.values.toList()
    }

    /*
    Mapping chapter and chapter progess to UI
     */
    private fun getNonSeasonalVideoCardsUI(
        course: CourseModel,
        userCourse: UserCourseModel?,
    ): ChaptersRowUI {
        // Overwritten on every match, so if several chapters share the resume id, the last of them
        // is selected.
        var selectedIndex: Int? = null
        var idx = 0
        val cardItems = course.chapters.map { chapter ->
            val chapterProgress =
                userCourse?.chapterProgressEntries?.find { chapter.id == it.chapterId }
            return@map ChapterCardItem.ChapterItem(chapter, chapterProgress).also {
                if (userCourse?.resumeChapterId == chapter.id) {
                    selectedIndex = idx
                }
                idx++
            }
        }
        return ChaptersRowUI(
            chapterCardItems = cardItems.toList(),
            selectedVideoCardPosition = selectedIndex,
            isAvailable = true,
            rowTitle = getChaptersRowTitle(course),
        )
    }

    /**
     * Single-season series use the episodes title; multi-season series and all other course types
     * use the lessons title.
     */
    private fun getChaptersRowTitle(course: CourseModel) =
        if (course.type == CourseType.SERIES && !course.isMultiSeason) {
            resources.getString(R.string.course_episodes_title)
        } else {
            resources.getString(R.string.course_lessons_title)
        }

    /*
    Mapping instructors to UI cards
     */
    private fun getInstructorCardsUI(
        courseModel: CourseModel,
    ): List<CourseInstructorCardItem> {
        // Single-instructor courses get no cards; a null bio becomes an empty biography.
        return if (courseModel.isMultiInstructor) {
            courseModel.instructors.map {
                CourseInstructorCardItem(
                    id = it.id,
                    imageUrl = it.headshotUrl,
                    name = it.name,
                    biography = it.bio.orEmpty(),
                )
            }
        } else {
            listOf()
        }
    }

    operator fun invoke(
        course: CourseModel,
        userCourse: UserCourseModel?,
    ): CourseRowsUI {
        // The rows must exist before the upcoming card is added, because that step extends
        // whichever row comes last.
        val videoCards = if (course.isMultiSeason) {
            getSeasonalVideoCardsUI(course, userCourse)
        } else {
            listOf(getNonSeasonalVideoCardsUI(course, userCourse))
        }.let {
            addUpcomingEpisodeCardUI(course, it)
        }

        val instructorCards = getInstructorCardsUI(course)
        val isSeries = course.type == CourseType.SERIES

        return CourseRowsUI(videoCards, instructorCards, isSeries)
    }
}
