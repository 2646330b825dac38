/*
 * Shows a course's trailer and lesson cards in one horizontal Leanback row and forwards card
 * clicks to the host activity. The activity must implement both CourseVideoCardClickListener and
 * VideoCardFocusListener. The card adapter is built in onActivityCreated, so calling
 * setVideoCardsUI earlier throws UninitializedPropertyAccessException on the lateinit
 * chaptersAdapter.
 */
package com.taldemex.mc.tv.ui.course

import android.os.Bundle
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.mc.core.model.client.Chapter
import com.taldemex.mc.tv.ui.course.CourseVideoCard.VideoCardFocusListener
import com.taldemex.mc.tv.ui.course.CourseViewModel.CourseVideoCardItem
import com.taldemex.mc.tv.ui.course.CourseViewModel.CourseVideoCardItem.LessonItem
import com.taldemex.mc.tv.ui.course.CourseViewModel.CourseVideoCardItem.TrailerItem
import com.taldemex.mc.tv.ui.course.CourseViewModel.CourseVideoCardsUI

class CourseLessonsFragment : RowsSupportFragment() {

    /**
     * Outer adapter that holds exactly one ListRow, the lesson row built in setupAdapters.
     */
    private val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())

    private var clickListener: CourseVideoCardClickListener? = null
    private lateinit var chaptersAdapter: ArrayObjectAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        onItemViewClickedListener = ItemViewClickedListener()
        // The cast throws ClassCastException if the host activity does not implement the
        // interface.
        clickListener = requireActivity() as CourseVideoCardClickListener
        setupAdapters()
    }

    private fun setupAdapters() {
        val focusListener = (requireActivity() as VideoCardFocusListener)

        chaptersAdapter = ArrayObjectAdapter(CourseLessonCardPresenter(focusListener))

        val lessonRow = ListRow(chaptersAdapter)
        rowsAdapter.add(lessonRow)
        adapter = rowsAdapter
    }

    fun setVideoCardsUI(videoCardsUi: CourseVideoCardsUI?) {
        val videoCardItems = videoCardsUi?.videoCardItems

        // A null UI and an empty list both clear the row.
        if (videoCardItems.isNullOrEmpty()) {
            chaptersAdapter.clear()
        } else {
            if (chaptersAdapter.size() == 0) {
                chaptersAdapter.addAll(0, videoCardItems)
            } else {
                // With a null DiffCallback, setItems replaces the whole list instead of computing
                // per-item changes.
                chaptersAdapter.setItems(videoCardItems, null)
            }
        }

        // The row index is 0 because only one row exists. Position 0 is skipped as the default.
        // For example, selectedPosition 3 focuses the fourth card without smooth scrolling.
        if (videoCardsUi != null && videoCardsUi.selectedPosition > 0) {
            setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(videoCardsUi.selectedPosition))
        }
    }

    private inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            // Trailers pass the item itself and lessons pass only their Chapter. Any other
            // CourseVideoCardItem subtype is ignored, as is any click while clickListener is null.
            val courseVideoCardItem = item as CourseVideoCardItem

            if (courseVideoCardItem is TrailerItem) {
                clickListener?.onTrailerClick(courseVideoCardItem)
            } else if (courseVideoCardItem is LessonItem) {
                clickListener?.onLessonClick(courseVideoCardItem.chapterWithProgress.chapter)
            }
        }
    }

    interface CourseVideoCardClickListener {
        fun onTrailerClick(trailer: TrailerItem)
        fun onLessonClick(chapter: Chapter)
    }

}
