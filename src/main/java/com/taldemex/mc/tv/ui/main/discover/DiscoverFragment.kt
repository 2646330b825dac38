/*
 * Builds the home browse screen from rows of content cards, driven by the view model's row UI
 * state flow, which switches between the loading, content and error layouts. Each carousel row
 * becomes a ListRow in the shared contentAdapter. The row and item selected when state was saved
 * are read back in onCreateView and restored once by onContentPopulated after the first successful
 * fill. Clicks on cards open the course screen or hand a resume tile to the view model, and both
 * report row and tile positions for analytics. Other view-model streams show error dialogs,
 * toasts, the lesson player or the locale disclaimer.
 */
package com.taldemex.mc.tv.ui.main.discover

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.ViewModelProvider
import com.evvaria.clientmodels.media.McContentType
import com.mc.analytics.AnalyticsValue.Companion.RowName
import com.mc.analytics.AnalyticsValue.Companion.TileType
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowContent
import com.mc.core.contentrow.ContentRowContinueCarouselCourseItemContent
import com.mc.core.utils.launchOnLifecycle
import com.mc.utils.showToast
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentBaseBinding
import com.taldemex.mc.tv.ui.BaseBrowseFragment
import com.taldemex.mc.tv.ui.ImageHeaderItem
import com.taldemex.mc.tv.ui.ImageHeaderItemPresenter
import com.taldemex.mc.tv.ui.contentrow.ContentRowCarouselCardPresenterSelector
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity
import com.taldemex.mc.tv.ui.video.lesson.PlayerCourseAndUserCourse
import com.taldemex.mc.tv.util.appComponent
import timber.log.Timber
import javax.inject.Inject

/**  This is "Browse Fragment" in Leanback language.
 *
 * Main screen of the app showing rows of content cards. Selecting a course card opens the
 * course screen.
 * */
class DiscoverFragment : BaseBrowseFragment() {

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }

        /**
         * Bundle keys written in onSaveInstanceState and read back in onCreateView.
         */
        private const val CURRENT_SELECTED_ROW_POSITION = "mcCurrentSelectedRowPosition"
        private const val CURRENT_SELECTED_ROW_ITEM_POSITION = "mcCurrentSelectedRowItemPosition"
    }

    /**
     * Passed as pageSource with every tile-click analytics call below.
     */
    override fun getAnalyticsPageName() = "homepage"
    /**
     * Assigned in setupViewModels during onViewCreated, so onResume, which Android runs after
     * onViewCreated, can call loadData on it.
     */
    override lateinit var viewModel: DiscoverViewModel

    /**
     * Filled by appComponent.inject in onCreate, before setupViewModels needs it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentBaseBinding

    /**
     * Holds the rows of the latest success state; showContentRows rebuilds the on-screen adapter
     * from this list.
     */
    val contentRows = mutableListOf<ContentRowContent>()

    /**  Row and item position to restore once the content rows have been populated. */
    private var restoreSelectedRowItemPos: Pair<Int, Int>? = null

    // flag used to avoid re-showing loading view when content rows are already being displayed
    private var areContentRowsAlreadyDisplayed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full screen rows
        headersState = HEADERS_DISABLED

        // Injection has to run before onViewCreated, which reads viewModelFactory.
        appComponent.inject(this)

        // Click and selection listeners are attached here, before any view exists; the selection
        // listener comes from the base class.
        setupEventListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The Leanback browse view built by the superclass is inserted at index 0 of the binding
        // root, so it comes before the loading and error layouts in child order.
        val res = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBaseBinding.inflate(inflater)
        binding.root.addView(res, 0)

        // Without saved state both positions fall back to 0, and onContentPopulated does nothing
        // for item 0, so a fresh start keeps the default selection.
        val currentSelectedRowPosition = savedInstanceState?.getInt(CURRENT_SELECTED_ROW_POSITION) ?: 0
        val currentSelectedRowItemPosition = savedInstanceState?.getInt(CURRENT_SELECTED_ROW_ITEM_POSITION) ?: 0
        restoreSelectedRowItemPos = Pair(currentSelectedRowPosition, currentSelectedRowItemPosition)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rows reload on every resume, for example when coming back from a course. The
        // areContentRowsAlreadyDisplayed flag keeps that reload from hiding rows that are already
        // shown.
        viewModel.loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // When the rows fragment is absent nothing is saved, and the next onCreateView falls back
        // to row 0, item 0.
        rowsSupportFragment?.let {
            val currentSelectedRowPosition = it.selectedPosition
            val selectedItem = it.getRowViewHolder(currentSelectedRowPosition)?.selectedItem
            // The item index comes from looking up the selected item in the row's
            // ArrayObjectAdapter. A null anywhere in the chain gives 0. An item that is not found
            // gives -1 from indexOf, which onContentPopulated ignores just as it ignores 0.
            val currentSelectedRowItemPosition = (
                (
                    (
                        (it.getRowViewHolder(currentSelectedRowPosition)?.row) as? ListRow
                        )?.adapter as? ArrayObjectAdapter
                    )?.indexOf(selectedItem) ?: 0
                )
            outState.putInt(CURRENT_SELECTED_ROW_POSITION, currentSelectedRowPosition)
            outState.putInt(CURRENT_SELECTED_ROW_ITEM_POSITION, currentSelectedRowItemPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews creates contentAdapter before setupViewModels starts collecting states that
        // write into it. The loading layout then hides the rows until the first state arrives.
        setupViews()
        setupViewModels()
        showLoadingLayout()

        viewModel.onViewCreated(getScreenName())
    }

    private fun setupEventListeners() {
        onItemViewClickedListener = ItemViewClickedListener()
        onItemViewSelectedListener = itemViewSelectedListener
    }

    private fun setupViewModels() {
        // A new view has no rows on screen yet, so the first LoadingState must show the spinner.
        areContentRowsAlreadyDisplayed = false
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DiscoverViewModel::class.java)
        viewModel.playUserCourseEvent.observe(viewLifecycleOwner) {
            playUserCourse(it)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { if (it != null) onErrorEventReceived(it) }
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            message?.let { requireContext().showToast(it, Toast.LENGTH_LONG) }
        }
        // Each emission shows the disclaimer; the emitted value is not used.
        viewModel.changeLocaleEvent.observe(viewLifecycleOwner) {
            showChangeLocaleDialog()
        }
        observeRows()
    }

    private fun setupViews() {
        // Hide toolbar title
        titleView = null

        val rowPresenter = ListRowPresenter()
        rowPresenter.shadowEnabled = false
        rowPresenter.headerPresenter = ImageHeaderItemPresenter()
        // contentAdapter and the fragment's adapter are the same object, so later clear and add
        // calls change the screen directly.
        adapter = ArrayObjectAdapter(rowPresenter).also { contentAdapter = it }

        // Content rows start the entrance transition once they are shown
        prepareEntranceTransition()
    }

    private fun showChangeLocaleDialog() {
        val title = getString(R.string.i18n_disclaimer_title)
        val description = getString(R.string.i18n_disclaimer_body)
        val textButton = getString(R.string.i18n_disclaimer_btn)
        // The single button only dismisses the dialog.
        showBasicDialog(
            headerText = title,
            bodyText = description,
            primaryBtn = textButton to { dialog: DialogInterface ->
                dialog.dismiss()
            },
        )
    }

    private fun showContentLayout() {
        binding.loadingLayout.loading.visibility = View.GONE
        binding.errorLayout.error.visibility = View.GONE
        rowsSupportFragment.view?.visibility = View.VISIBLE
    }

    private fun showContentRow(contentRow: ContentRowContent) {
        // Only carousel rows are rendered; any other ContentRowContent type is dropped without a
        // row.
        when (contentRow) {
            is ContentRowContent.ContentRowCarouselContent -> {
                val titleImage = contentRow.titleImage
                // A null or blank title image gives a plain text header; otherwise the header
                // carries the image URL together with a drawable resource.
                val header = when {
                    titleImage.isNullOrBlank() -> HeaderItem(contentRow.title)
                    else -> ImageHeaderItem(contentRow.title, titleImage, R.drawable.logo_series)
                }
                val cardPresenterSelector = ContentRowCarouselCardPresenterSelector()
                // Card Adapter
                val rowAdapter = ArrayObjectAdapter(cardPresenterSelector)
                // Cards keep the order of contentRow.items, and
                // ContentRowCarouselCardPresenterSelector picks a presenter for each one.
                contentRow.items.forEach { rowAdapter.add(it) }
                contentAdapter.add(
                    ListRow(
                        contentRow.uniqueRowIdForAdapter,
                        header,
                        rowAdapter,
                    ),
                )
            }
            else -> Unit
        }
    }

    private fun showContentRows() {
        // Clearing first means a repeated success state replaces the rows instead of appending
        // duplicates.
        contentAdapter.clear()
        contentRows.forEach { showContentRow(it) }
    }

    /**
     * Unlike the other two layout methods, this one leaves the rows fragment's visibility
     * unchanged.
     */
    private fun showErrorLayout(text: String) {
        binding.loadingLayout.loading.visibility = View.GONE
        binding.errorLayout.error.visibility = View.VISIBLE
        binding.errorLayout.errorTv.text = text
    }

    private fun showLoadingLayout() {
        binding.loadingLayout.loading.visibility = View.VISIBLE
        binding.errorLayout.error.visibility = View.GONE
        rowsSupportFragment.view?.visibility = View.GONE
    }

    override fun getContentTypeForId(contentId: Long): String? {
        // The resume row has a locally derived id and is reported as a course chapter; every other
        // id is resolved by the view model.
        return if (contentId == resumeCoursesRowId) {
            McContentType.COURSE_CHAPTER.assetKey
        } else {
            viewModel.getContentRowAnalyticsId(contentId)
        }
    }

    override fun getRowNameForId(contentId: Long): String {
        return if (contentId == resumeCoursesRowId) {
            RowName.RESUME.value
        } else {
            // Falls back to the UNKNOWN row name when the view model has no slug for the id.
            viewModel.getContentRowSlug(contentId) ?: RowName.UNKNOWN.value
        }
    }

    private fun playUserCourse(courseAndUserCourse: PlayerCourseAndUserCourse?) {
        // A null payload shows a generic toast and logs a NullPointerException instead of
        // crashing.
        if (courseAndUserCourse != null) {
            LessonPlayerActivity.start(requireContext(), courseAndUserCourse.course, courseAndUserCourse.userCourse, getScreenName())
        } else {
            requireContext().showToast(R.string.error_message_generic)
            Timber.e(NullPointerException("CourseAndUserCourse is null from content rows"))
        }
    }

    /**
     * Restores the selection only when the currently selected row equals the saved row and the
     * saved item index is above 0. For example, saved (0, 3) with row 0 selected jumps to item 3
     * of row 0 without smooth scrolling, while saved (2, 5) with row 0 selected does nothing.
     */
    fun onContentPopulated() {
        val selectedRowItemPos = restoreSelectedRowItemPos
        if (selectedRowItemPos != null) {
            val current = selectedPosition
            if (current == selectedRowItemPos.first && selectedRowItemPos.second > 0) {
                try {
                    rowsSupportFragment.setSelectedPosition(
                        selectedRowItemPos.first,
                        false,
                        ListRowPresenter.SelectItemViewHolderTask(selectedRowItemPos.second).also {
                                itemPos ->
                            itemPos.isSmoothScroll = false
                        },
                    )
                } catch (e: RuntimeException) {
                    // restoring the selection may fail; log it and carry on
                    Timber.e(e)
                }
            }
            // Cleared whether or not the selection was restored, so later success states never
            // pull the selection back.
            restoreSelectedRowItemPos = null
        }
    }

    private fun onContentRowCourseItemClick(contentItem: ContentRowCarouselCourseItemContent) {
        CourseActivity.start(requireActivity(), contentItem.courseId)
    }

    /**
     * This localized label is passed to the view model and to the lesson player as the screen
     * name.
     */
    override fun getScreenName(): String = getString(R.string.mc_core_nav_feed)

    private fun onErrorEventReceived(error: ErrorDialogContent) {
        showErrorDialog(error)
    }

    private fun observeRows() {
        launchOnLifecycle {
            // States are collected inside launchOnLifecycle and handled one at a time in the order
            // they are emitted.
            viewModel.contentRowsUiStateFlow.collect { uiState ->
                when (uiState) {
                    is ContentRowsUiState.LoadingState -> {
                        // display loading view only if content rows are not already being displayed
                        if (!areContentRowsAlreadyDisplayed) {
                            showLoadingLayout()
                        }
                    }
                    is ContentRowsUiState.SuccessState -> {
                        // The order matters: the layout is shown, the rows are rebuilt, the flag
                        // is set, the selection is restored, and then the entrance transition
                        // prepared in setupViews is started.
                        showContentLayout()
                        contentRows.clear()
                        contentRows.addAll(uiState.contentRows)
                        contentAdapter.clear()
                        showContentRows()
                        areContentRowsAlreadyDisplayed = true
                        onContentPopulated()
                        startEntranceTransition()
                    }
                    is ContentRowsUiState.ErrorState -> {
                        // Resetting the flag makes the next LoadingState show the spinner again
                        // over the error state.
                        areContentRowsAlreadyDisplayed = false
                        showErrorLayout(getString(R.string.error_message_generic))
                    }
                }
            }
        }
    }

    private inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?,
        ) {
            // The cast assumes every clicked row is a ListRow with an ArrayObjectAdapter, which is
            // the only kind of row showContentRow adds.
            val listRow = row as ListRow
            val rowItemPosition = (listRow.adapter as ArrayObjectAdapter).indexOf(item)
            // The row's index in contentAdapter, or -1 if the row is no longer there.
            val rowPosition = contentAdapter.indexOf(row)

            when (item) {
                is ContentRowCarouselCourseItemContent -> {
                    onContentRowCourseItemClick(item)
                    // The row name sent to analytics is the header's title in lowercase.
                    viewModel.onCourseTileSelected(
                        rowPosition = rowPosition,
                        rowName = row.headerItem.name.lowercase(),
                        tilePosition = rowItemPosition,
                        courseId = item.courseId,
                        tileType = TileType.COURSE,
                        pageSource = getAnalyticsPageName(),
                    )
                }
                is ContentRowContinueCarouselCourseItemContent -> {
                    // The view model receives the whole item and decides what to open; this
                    // fragment starts no activity for resume tiles.
                    viewModel.onContinueCourseItemSelected(
                        item = item,
                        rowPosition = rowPosition,
                        tilePosition = rowItemPosition,
                        pageSource = getAnalyticsPageName(),
                    )
                }
                else -> {
                    // TODO Analytics: Handle click(s) on other types of card
                    val tileType = TileType.PACKAGES_INSTRUCTOR
                }
            }
        }
    }

    private val resumeCoursesRowHeader: String
        get() = getString(R.string.discover_resume_label)

    /**
     * The id is the hash code of the localized resume label, so it is the same for the same label
     * and changes with the locale's text.
     */
    private val resumeCoursesRowId: Long
        get() = resumeCoursesRowHeader.hashCode().toLong()
}
