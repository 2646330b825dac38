/*
 * Runs a TV course detail screen: a main content view on top, rows of chapter cards and an
 * optional instructor row below it, and a full-screen background image. It watches LiveData on a
 * view model shared across the activity and turns each update into UI work: loading, content and
 * error states, row data, button text, toasts, dialogs, playback and the purchases screen. The
 * focus listener compares each focused row and tile with the last ones and reports vertical and
 * horizontal moves to the view model. Two Glide loads build a blurred and a plain background, and
 * updateBackground shows one of them based on the title view state once both exist.
 */
package com.taldemex.mc.tv.ui.course

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat.getDrawable
import androidx.leanback.app.BackgroundManager
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evvaria.clientmodels.courses.CourseModel
import com.mc.analytics.AnalyticsValue
import com.mc.core.utils.ScrollDirection
import com.mc.core.utils.trasforms.BlurTransformation
import com.mc.utils.showToast
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseDetailFragment
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity
import com.taldemex.mc.tv.ui.video.player.LegacyPlayerCourseData
import com.taldemex.mc.tv.ui.video.trailer.TrailerPlayerActivity
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject
import timber.log.Timber

class CourseFragment : BaseDetailFragment() {

    /**
     * Filled by appComponent.inject in onCreate, before onViewCreated uses it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the activity's ViewModelProvider, so the same instance is returned to anything
     * else in this activity that requests CourseFragmentViewModel.
     */
    override lateinit var viewModel: CourseFragmentViewModel

    private lateinit var backgroundManager: BackgroundManager
    /**
     * Set in prepareBackgroundManager from the default display and used as the target size for
     * both background image loads.
     */
    private lateinit var metrics: DisplayMetrics
    override val detailsRowPresenter = ListRowPresenter().apply {
        shadowEnabled = false
    }
    /**
     * Position in contentAdapter of the row that last had focus. It is null until the first
     * selection, so the first focus always counts as a row change.
     */
    private var lastFocusedRow: Int? = null
    /**
     * Reset to null on every row change, so the first tile focused in a new row is stored but is
     * not reported as a horizontal scroll.
     */
    private var lastFocusedTileIndex: Int? = null

    /**
     * Built asynchronously by Glide in updateBackgroundImage and dropped in onDestroyView.
     * updateBackground does nothing until both drawables are set.
     */
    private var blurBackgroundDrawable: Drawable? = null
    private var backgroundDrawable: Drawable? = null
    /**
     * Example: moving from row 0 tile 2 down to row 1 tile 0 calls onRowSelected, reports DOWN and
     * clears the tile index, so no item change fires. Moving next to tile 1 compares 1 with 0 and
     * reports RIGHT.
     */
    private val itemViewSelectedListener = OnItemViewSelectedListener { _, item, _, row ->
        val rowNumber = contentAdapter.indexOf(row)
        // The cast relies on contentAdapter holding only ListRow entries, which is true of every
        // add in this class.
        val listRow = row as ListRow
        val rowName: String = when (item) {
            is ChapterCardItem.ChapterItem -> AnalyticsValue.Companion.RowName.CLASS_LESSONS.value
            is CourseInstructorCardItem -> AnalyticsValue.Companion.RowName.MULTIPLE_INSTRUCTOR_CAROUSEL.value
            else -> AnalyticsValue.Companion.RowName.UNKNOWN.value
        }

        // This is -1 if the item is not in the row's adapter. The lastIndex >= 0 check below
        // ignores a stored -1.
        val tileIndex = (listRow.adapter as ArrayObjectAdapter).indexOf(item)

        val metaTitleView = titleView as CourseFragmentMainContentView
        // The main content view is disabled whenever focus is on any row other than the first.
        metaTitleView.disable = rowNumber > 0

        if (lastFocusedRow == null || rowNumber != lastFocusedRow) {
            viewModel.onRowSelected(
                rowNumber,
                rowName,
                "class_page",
                AnalyticsValue.Companion.TileClickPosition.TILE,
                null,
                null,
                null
            )

            // With no earlier row the comparison uses -1, so focusing row 0 for the first time
            // counts as DOWN.
            val scrollDirection =
                if (rowNumber > (lastFocusedRow ?: -1)) ScrollDirection.DOWN else ScrollDirection.UP
            val currentCategory = listRow.headerItem.name
            viewModel.onPageScrolled(currentCategory, scrollDirection.toAnalyticsValue(), rowNumber)

            lastFocusedRow = rowNumber
            lastFocusedTileIndex = null
        }
        lastFocusedTileIndex?.let { lastIndex ->
            if (tileIndex != lastIndex && lastIndex >= 0) {
                val scrollDirection =
                    if (tileIndex > lastIndex) ScrollDirection.RIGHT else ScrollDirection.LEFT

                viewModel.onRowItemChanged(
                    rowNumber,
                    rowName,
                    "class_page",
                    false,
                    scrollDirection.toAnalyticsValue()
                )
            }
        }
        lastFocusedTileIndex = tileIndex
    }

    /**
     * Moves the focused row below the main content view. Example: header 40px, top padding 20px
     * and content 300px give an offset of -360. Nothing happens if the rows fragment is not
     * attached yet.
     */
    private fun alignVerticalGridView(contentOffset: Int) {
        val headerHeight = resources.getDimensionPixelSize(R.dimen.lb_browse_header_height)
        val headerVerticalSpace =
            resources.getDimensionPixelSize(R.dimen.lb_browse_expanded_selected_row_top_padding)

        val itemScrollOffset = -(headerVerticalSpace + headerHeight + contentOffset)
        rowsFragment()?.verticalGridView?.setItemAlignmentOffset(itemScrollOffset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drop the drawables along with the view. The next image load rebuilds them.
        blurBackgroundDrawable = null
        backgroundDrawable = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from the player or the purchases screen.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareBackgroundManager()
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        ).get(CourseFragmentViewModel::class.java)

        // Shows the loading state before any LiveData has delivered.
        onContentLoading()

        viewModel.cdpContentLD.observe(viewLifecycleOwner) {
            if (it != null) onCDPContentReceived(it)
        }

        viewModel.courseRowsUiLD.observe(viewLifecycleOwner) {
            onCourseRowsUiReceived(it)
        }

        viewModel.startOrContinueWatchingTextLD.observe(viewLifecycleOwner) {
            setStartOrResumeButtonText(it)
        }

        (titleView as CourseFragmentMainContentView).titleViewHeightLD.observe(viewLifecycleOwner) {
            // Realigns the rows each time the main content view reports a new height.
            alignVerticalGridView(it)
        }

        (titleView as CourseFragmentMainContentView).titleViewStateUpdatedLD.observe(viewLifecycleOwner) {
            // Swaps between the blurred and plain background when the title view state changes.
            updateBackground()
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            if (message != null) requireActivity().showToast(message, Toast.LENGTH_LONG)
        }

        viewModel.errorDialogEvent.observe(viewLifecycleOwner) {
            if (it != null) handleErrorEvent(it)
        }

        viewModel.playCourseEvent.observe(viewLifecycleOwner) {
            if (it != null) playCourse(it)
        }

        viewModel.showPurchasesEvent.observe(viewLifecycleOwner) {
            handleShowPurchasesEvent(it)
        }

        onItemViewClickedListener = ItemViewClickedListener()
        setOnItemViewSelectedListener(itemViewSelectedListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from the purchases screen reaches the view model. Every other
        // result is passed straight to super.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PURCHASES) {
            viewModel.onReturnFromPurchases()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()

        // Reapplies the alignment with the last known height, or 0 if none has been reported yet.
        alignVerticalGridView((titleView as CourseFragmentMainContentView).titleViewHeightLD.value ?: 0)

        updateBackground()
    }

    /**
     * Shows a dialog with one button that only dismisses it.
     */
    private fun handleErrorEvent(content: CourseFragmentViewModel.ErrorDialogEvent) {
        showBasicDialog(
            content.errorDialogContent.errorTitle,
            content.errorDialogContent.errorDescription,
            content.errorDialogContent.errorConfirmationBtnText to { dialog: DialogInterface ->
                dialog.dismiss()
            })
    }

    /**
     * A null or false value does nothing. The course passed on is null if tvCdpContentLD has no
     * value yet.
     */
    private fun handleShowPurchasesEvent(showPurchases: Boolean?) {
        if (showPurchases == true) {
            val intent = SubscriptionPurchasesActivity.createIntent(
                requireActivity(),
                (viewModel.tvCdpContentLD.value)?.course,
                "cdp"
            )
            // The result comes back through onActivityResult under REQUEST_CODE_PURCHASES.
            startActivityForResult(intent, REQUEST_CODE_PURCHASES)
        }
    }

    private fun onCDPContentReceived(content: CDPScreenUI) {
        when (content) {
            is CDPScreenUI.LoadingUI -> onContentLoading()
            is CDPScreenUI.ContentUI -> onContentLoaded()
            is CDPScreenUI.ErrorUI -> onContentLoadingError(content.errorMessage)
        }
    }

    /**
     * On a full refresh (hasToRefreshItems) all rows are cleared and rebuilt. Otherwise
     * refreshItems tries to update the row that holds the current chapter in place. The title and
     * background are rebound below only on a full refresh, and that check runs even when content
     * is null.
     */
    private fun onCourseRowsUiReceived(content: CourseRowsUI?) {
        content?.let { data ->
            if (viewModel.hasToRefreshItems()) {
                contentAdapter.clear()
            }
            if (data.courseRows.isNotEmpty()) {
                data.courseRows.forEachIndexed { index, courseRow ->
                    if (courseRow.isAvailable) {
                        // if is available, show chapter items
                        refreshItems(courseRow)

                        // A stored card position greater than 0 selects row `index` and that card
                        // without animation. Position 0 or null leaves the default selection.
                        courseRow.selectedVideoCardPosition
                            ?.takeIf { it > 0 }
                            ?.let {
                                rowsFragment()?.let { gridFrag ->
                                    val task =
                                        ListRowPresenter.SelectItemViewHolderTask(it).apply {
                                            isSmoothScroll = false
                                        }
                                    gridFrag.setSelectedPosition(index, false, task)
                                }
                            }
                    } else {
                        // if isn't available, show empty state item
                        contentAdapter.add(
                            ListRow(
                                HeaderItem(courseRow.rowTitle),
                                ArrayObjectAdapter(EmptyCardPresenter()).apply {
                                    // An unavailable row shows a single card with the row's teaser
                                    // instead of chapters.
                                    add(ChapterCardItem.EmptyItem(courseRow.teaser))
                                }
                            )
                        )
                    }
                }
            }
            // The instructor row is appended after all chapter rows and is skipped when there are
            // no instructors.
            if (data.instructorCardItems.isNotEmpty()) {
                val instructorAdapter = ArrayObjectAdapter(InstructorCardPresenter()).apply {
                    setItems(data.instructorCardItems, null)
                }
                val instructorTitle = if (data.isSeries) {
                    getString(R.string.course_instructors_title_series)
                } else {
                    getString(R.string.course_instructors_title)
                }
                contentAdapter.add(
                    ListRow(
                        HeaderItem(instructorTitle),
                        instructorAdapter
                    )
                )
            }
        }
        // The first callback starts from chapter null, and the second plays the trailer. The
        // background prefers the large TV image and falls back to the instructor portrait.
        if (viewModel.hasToRefreshItems()) {
            (viewModel.tvCdpContentLD.value)?.course?.let { course ->
                (titleView as CourseFragmentMainContentView).bind(
                    course,
                    { viewModel.onChapterClick(null) },
                    { playTrailer(course) }
                )
                updateBackgroundImage(course.largeTvImageUrl ?: course.instructorPortraitImageUrl)
            }
            // Posting defers the call until the current main-thread work finishes.
            Handler().post { showTitle(6) }
        }
    }

    /**
     * A null payload shows a generic error toast and logs a NullPointerException instead of
     * starting the player.
     */
    private fun playCourse(data: PlayerCourseData?) {
        if (data != null) {
            LessonPlayerActivity.start(requireContext(), data.course, data.userCourse, "cdp")
        } else {
            requireContext().showToast(R.string.error_message_generic)

            Timber.e(NullPointerException("CDP Data to play lesson Course is null"))
        }
    }

    private fun playTrailer(course: CourseModel) {
        // A course without a trailer video id does nothing.
        if (course.trailerVideoId == null) return
        // Multi-instructor courses use the combined name. A missing name or portrait is passed as
        // an empty string.
        val instructorName =
            if (course.isMultiInstructor) course.multiInstructorName else course.instructorName
        TrailerPlayerActivity.start(
            requireContext(),
            LegacyPlayerCourseData(
                course.id,
                course.title,
                course.slug,
                course.trailerVideoId,
                instructorName.orEmpty(),
                course.instructorPortraitImageUrl.orEmpty(),
                course.hasMatureContent
            ),
            "cdp"
        )
    }

    /**
     * Attaches the leanback BackgroundManager to the activity window and records the display size
     * used for image loads.
     */
    private fun prepareBackgroundManager() {
        backgroundManager = BackgroundManager.getInstance(activity)
        backgroundManager.attach(requireActivity().window)

        metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
    }

    /**
     * When a full refresh is not required, this scans every row for viewModel.currentChapter. Each
     * row that holds it gets the new chapter items and a change notice starting at that index.
     * Example: current chapter at index 3 of a 10-card row replaces the items and notifies from 3.
     * If no row matches, or a full refresh is under way, a new row is appended.
     */
    private fun refreshItems(courseRows: ChaptersRowUI) {
        var updated = false
        if (!viewModel.hasToRefreshItems()) {
            for (i in 0 until contentAdapter.size()) {
                val arrayObjectAdapter = (contentAdapter.get(i) as ListRow).adapter as ArrayObjectAdapter
                val index = arrayObjectAdapter.indexOf(viewModel.currentChapter)
                if (arrayObjectAdapter.size() > 0 && index > -1) {
                    arrayObjectAdapter.setItems(courseRows.chapterCardItems, null)
                    arrayObjectAdapter.notifyArrayItemRangeChanged(index, arrayObjectAdapter.size())
                    updated = true
                }
            }
        }
        if (!updated) {
            val chaptersAdapter =
                ArrayObjectAdapter(CourseLessonCardPresenter()).apply {
                    setItems(courseRows.chapterCardItems, null)
                }
            val header = HeaderItem(courseRows.rowTitle)

            contentAdapter.add(
                ListRow(header, chaptersAdapter)
            )
        }
    }

    /**
     * A null or empty string falls back to the default start label.
     */
    private fun setStartOrResumeButtonText(string: String?) {
        (titleView as CourseFragmentMainContentView).setStartButtonText(
            string.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.course_watch_btn_start_class)
        )
    }

    /**
     * titleView must be set before super.setupViews so the base setup works on this view.
     */
    override fun setupViews() {
        titleView = view?.findViewById<CourseFragmentMainContentView>(R.id.cdpMainContentView)
        super.setupViews()
    }

    /**
     * Returns null until the rows fragment is attached in the details_rows_dock container.
     */
    private fun rowsFragment(): RowsSupportFragment? =
        childFragmentManager.findFragmentById(R.id.details_rows_dock) as? RowsSupportFragment

    override fun getScreenName(): String = getString(R.string.mc_core_screen_name_course_lessons)

    /**
     * Only chapter cards react to clicks. Empty and instructor cards are ignored.
     */
    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(itemViewHolder: Presenter.ViewHolder, item: Any,
            rowViewHolder: RowPresenter.ViewHolder, row: Row) {
            if (item is ChapterCardItem.ChapterItem) {
                viewModel.onChapterClick(item)
            }
        }
    }

    /**
     * Ignores the argument and always keeps the title shown.
     */
    override fun showTitle(show: Boolean) {
        super.showTitle(true)
    }

    /**
     * Uses the blurred drawable when the title view state is 2 and the plain one for any other
     * value, including null.
     */
    internal fun updateBackground() {
        if (blurBackgroundDrawable == null || backgroundDrawable == null) return
        val titleState = (titleView as CourseFragmentMainContentView).titleViewStateUpdatedLD.value
        // title view state 2 shows the blurred background
        backgroundManager.drawable = if (titleState == 2) {
            blurBackgroundDrawable
        } else {
            backgroundDrawable
        }
    }

    /**
     * Makes two requests sized to the screen: a blurred crop under a black overlay, and a plain
     * crop under a left-column gradient. Each callback calls updateBackground, so the background
     * appears only when the slower of the two finishes.
     */
    private fun updateBackgroundImage(imageUri: String?) {
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        Glide.with(requireActivity())
            .load(imageUri)
            .transform(
                CenterCrop(),
                BlurTransformation(requireContext().applicationContext, BACKGROUND_IMAGE_BLUR_RADIUS)
            )
            .into(object : CustomTarget<Drawable>(width, height) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    blurBackgroundDrawable =
                        LayerDrawable(arrayOf(resource, getDrawable(requireContext(), R.drawable.black_70_overlay)))
                    updateBackground()
                }

                // No reference to the resource is kept inside the target, so there is nothing to
                // release here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        Glide.with(requireActivity())
            .load(imageUri)
            .centerCrop()
            .into(object : CustomTarget<Drawable>(width, height) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    backgroundDrawable =
                        LayerDrawable(arrayOf(resource, getDrawable(requireContext(), R.drawable.gradient_left_column)))
                    updateBackground()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
    companion object {
        /**
         * Matched in onActivityResult to recognise the return from SubscriptionPurchasesActivity.
         */
        private const val REQUEST_CODE_PURCHASES = 2891
        /**
         * Radius passed to BlurTransformation for the blurred background.
         */
        private const val BACKGROUND_IMAGE_BLUR_RADIUS = 25f
    }
}
