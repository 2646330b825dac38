/*
 * Builds the leanback browse screen of the home page from a HomeScreenData snapshot and routes
 * card clicks to the hosting activity. setScreenData rebuilds one shared row adapter in a fixed
 * order: resume row, latest courses, one row per category, then settings. setResumeRowData later
 * patches only the resume row at position 0 and leaves the others alone. Each row has its own
 * ArrayObjectAdapter with a presenter chosen by row kind. ItemViewClickedListener decides what was
 * clicked from the item type and, for courses, from the row's presenter.
 */
package com.taldemex.mc.tv.ui.home

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.mc.core.model.client.Course
import com.mc.core.model.client.UserCourse
import com.mc.core.model.converter.asChaptersWithProgress
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.home.HomeViewModel.HomeScreenData
import com.taldemex.mc.tv.ui.home.HomeViewModel.ResumeCourseItem
import com.taldemex.mc.tv.ui.home.settings.HomeIconCardPresenter
import com.taldemex.mc.tv.ui.home.settings.IconCard
import com.taldemex.mc.tv.ui.home.settings.IconCard.CardType

class HomeFragment : BrowseSupportFragment() {

    /**
     * Set in onActivityCreated from the host; clicks before that are dropped by the null-safe
     * calls.
     */
    private var cardClickListener: HomeCardClickListener? = null

    /**
     * One adapter holds every row and lives as long as the fragment, so setScreenData and
     * setResumeRowData edit the same list.
     */
    private val categoriesAdapter: ArrayObjectAdapter = ArrayObjectAdapter(ListRowPresenter())

    /**
     * Calls getString on each read, so the fragment must be attached; the same text is the marker
     * that identifies the resume row.
     */
    private val resumeHeaderText: String
        get() = getString(R.string.home_resume_label)

    companion object {
        const val RESUME_ROW_POSITION = 0
        const val ROW_ID_LATEST_COURSES = 1L
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupUIElements()
        setupEventListeners()

        // The cast throws ClassCastException if the host activity does not implement
        // HomeCardClickListener.
        cardClickListener = requireActivity() as HomeCardClickListener
    }

    private fun setupUIElements() {
        headersState = BrowseSupportFragment.HEADERS_ENABLED
        // Back from the rows returns to the headers panel before leaving the screen.
        isHeadersTransitionOnBackEnabled = true

        val backgroundColor = ContextCompat.getColor(requireActivity(), R.color.tv_fastlane_background)

        brandColor = backgroundColor
    }

    fun setScreenData(screenData: HomeScreenData) {
        // Clearing first makes each call a full rebuild, and header ids restart from zero.
        categoriesAdapter.clear()

        addResumableCourses(screenData.resumableCourses)

        addLatestCourses(screenData.latestCourses)

        // A category with no entry in coursesByCategoriesMap still gets a row, with an empty card
        // adapter.
        screenData.categories.forEach { category ->
            val courseCardPresenter = CourseCardPresenter()
            val categoryAdapter = ArrayObjectAdapter(courseCardPresenter)

            screenData
                .coursesByCategoriesMap[category]
                ?.forEach { categoryAdapter.add(it) }

            // The id comes from the current row count: with a resume row and a latest row present,
            // the first category header gets id 2.
            val categoryHeader = getHeaderItem(category.name)

            categoriesAdapter.add(ListRow(categoryHeader, categoryAdapter))
        }

        addSettingsRow()

        adapter = categoriesAdapter
    }

    fun setResumeRowData(resumableCourses: List<UserCourse>) {
        // The resume row is recognised only by its position and its header text equal to the
        // resume label.
        val isFirstRowResumableCoursesRow = categoriesAdapter.size() >= 1 && firstRowName == resumeHeaderText

        when {
            // An existing row is replaced when courses remain and removed when the list is empty.
            // With no existing row, the list is inserted at 0, which does nothing for an empty
            // list.
            isFirstRowResumableCoursesRow -> when {
                resumableCourses.isNotEmpty() -> replaceResumableCourses(resumableCourses)
                else -> removeResumeRow()
            }

            else -> addResumableCourses(resumableCourses)
        }
    }

    private val firstRowName: String?
        get() = when {
            // Every row this fragment adds is a ListRow, so the cast holds for them.
            categoriesAdapter.size() > 0 -> (categoriesAdapter.get(0) as ListRow).headerItem.name
            else -> null
        }

    private fun replaceResumableCourses(resumableCourses: List<UserCourse>) {
        val resumeCourseCardPresenter = HomeResumeCardPresenter()

        val resumableCoursesAdapter = ArrayObjectAdapter(resumeCourseCardPresenter)

        populateResumableCourses(resumableCourses, resumableCoursesAdapter)

        val resumeRowTitle = getHeaderItem(resumeHeaderText)

        // The header id is the current row count, not 0: with five rows, the replacement resume
        // header gets id 5.
        categoriesAdapter.replace(
            RESUME_ROW_POSITION,
            ListRow(resumeRowTitle, resumableCoursesAdapter)
        )
    }

    private fun removeResumeRow() {
        // Removes exactly one row, and is only reached after position 0 was matched as the resume
        // row.
        categoriesAdapter.removeItems(RESUME_ROW_POSITION, 1)
    }

    private fun addResumableCourses(resumableCourses: List<UserCourse>) {
        // An empty list adds nothing, so no resume header appears.
        if (resumableCourses.isEmpty()) return

        val resumeCourseCardPresenter = HomeResumeCardPresenter()

        val resumableCoursesAdapter = ArrayObjectAdapter(resumeCourseCardPresenter)

        populateResumableCourses(resumableCourses, resumableCoursesAdapter)

        val resumeRowTitle = getHeaderItem(resumeHeaderText)

        // Inserted at index 0 rather than appended, so it sits above every other row; its header
        // id is the row count before insertion.
        categoriesAdapter.add(RESUME_ROW_POSITION, ListRow(resumeRowTitle, resumableCoursesAdapter))
    }

    private fun populateResumableCourses(
        resumableCourses: List<UserCourse>,
        resumableCoursesAdapter: ArrayObjectAdapter
    ) {
        resumableCourses.forEach { userCourse ->
            val chapters = userCourse.course.chapters!!
            val chaptersWithProgresses = chapters.asChaptersWithProgress(userCourse)
            // The resume chapter must be among the course's chapters, or !! throws
            // NullPointerException.
            val resumeChapter = chaptersWithProgresses.find { it.chapter.id == userCourse.resumeChapter.id }!!

            // The card pairs the chapter's progress with the whole user course, which the click
            // handler later forwards.
            val resumeCourseCardItem = ResumeCourseItem(resumeChapter, userCourse)

            resumableCoursesAdapter.add(resumeCourseCardItem)
        }
    }

    private fun addLatestCourses(latestCourses: List<Course>) {
        if (latestCourses.isEmpty()) return

        val latestCoursesPresenter = LatestCourseCardPresenter()
        val latestCoursesAdapter = ArrayObjectAdapter(latestCoursesPresenter)

        latestCourses.forEach { latestCoursesAdapter.add(it) }

        val rowName = getString(R.string.home_latest_courses_label)

        val latestCoursesRow = ListRow(getHeaderItem(rowName), latestCoursesAdapter)

        categoriesAdapter.add(latestCoursesRow)
    }

    private fun addSettingsRow() {
        // The single settings card shows only its icon, since its title is empty.
        val cardPresenter = HomeIconCardPresenter(requireContext())
        val cardAdapter = ArrayObjectAdapter(cardPresenter)
        cardAdapter.add(
            IconCard(
                type = CardType.SETTINGS,
                resId = R.drawable.ic_home_settings,
                title = ""
            )
        )
        val rowName = resources.getString(R.string.home_settings)
        val settingsRow = ListRow(getHeaderItem(rowName), cardAdapter)
        // Appended last, so settings stays the bottom row even when no other rows exist.
        categoriesAdapter.add(settingsRow)
    }

    // The row id is the row's position at the time it is created
    private fun getHeaderItem(title: String): HeaderItem = HeaderItem(categoriesAdapter.size().toLong(), title)

    private fun setupEventListeners() {
        onItemViewClickedListener = ItemViewClickedListener()
    }

    private inner class ItemViewClickedListener : OnItemViewClickedListener {

        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            // Items of any other type produce no callback.
            when (item) {
                is Course -> {
                    // The latest courses row is the only row whose cards use LatestCourseCardPresenter.
                    val isLatestCourseClick =
                        (row as? ListRow)?.adapter?.getPresenter(item) is LatestCourseCardPresenter

                    cardClickListener?.onCourseClick(item, isLatestCourseClick)
                }

                is ResumeCourseItem -> {
                    // Only the UserCourse reaches the listener; the chapter shown on the card is
                    // not passed on.
                    cardClickListener?.onResumeCourseClick(item.userCourse)
                }

                is IconCard -> when (item.type) {
                    CardType.SETTINGS -> cardClickListener?.onSettingsClick()
                }
            }
        }
    }

    interface HomeCardClickListener {

        /**
         * isLatestCourse defaults to false for callers that omit it.
         */
        fun onCourseClick(course: Course, isLatestCourse: Boolean = false)

        fun onResumeCourseClick(userCourse: UserCourse)

        fun onSettingsClick()
    }
}
