/*
 * Shows the library as a Leanback search screen: after injection, the fragment gets
 * LibraryViewModel and registers itself as the result provider whose adapter holds one ListRow per
 * category. Query text, both while typing and on submit, goes to the view model, and a query with
 * no argument runs once the view exists. Results arrive through searchResultsLD and rebuild the
 * whole adapter. Clicking a card opens CourseActivity for its id, and selecting a row reports that
 * row's index back to the view model.
 */
package com.taldemex.mc.tv.ui.main.library

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.leanback.app.McSearchSupportFragment
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.main.discover.CourseCardPresenter
import com.taldemex.mc.tv.ui.main.discover.CourseCardUi
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class LibraryFragment : McSearchSupportFragment(),
    SearchSupportFragment.SearchResultProvider {

    companion object {
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LibraryViewModel

    /**
     * The cast holds because onSearchResult only ever puts CourseCardUi items into the row
     * adapters.
     */
    private val itemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
        CourseActivity.start(requireActivity(), (item as CourseCardUi).id)
    }

    /**
     * One adapter per fragment instance, returned by getResultsAdapter and refilled in place by
     * onSearchResult, so the search screen keeps the same adapter across queries.
     */
    private val contentAdapter = ArrayObjectAdapter(ListRowPresenter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupViewModels, because viewModelFactory is lateinit and reading it
        // uninitialized throws.
        appComponent.inject(this)

        setupViewModels()

        viewModel.onCreate()
        setSearchResultProvider(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupEventListeners()

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view observes again.
        viewModel.searchResultsLD.observe(viewLifecycleOwner, Observer(::onSearchResult))

        viewModel.query()
    }

    override fun onQueryTextChange(newQuery: String?): Boolean {
        viewModel.query(newQuery)
        // Returning true marks the text change as handled.
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.query(query)
        return true
    }

    private fun setupViewModels() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LibraryViewModel::class.java)
    }

    override fun getResultsAdapter(): ObjectAdapter {
        return contentAdapter
    }

    private fun onSearchResult(data: LibraryViewModel.SearchCoursesData?) {
        // Clearing first means null data leaves the screen empty, and rows from an earlier query
        // never mix with new ones.
        contentAdapter.clear()

        if (data != null) {
            for ((key, value) in data.coursesByCategoriesMap) {
                val rowAdapter = ArrayObjectAdapter(CourseCardPresenter())
                for (course in value) {
                    rowAdapter.add(CourseCardUi.from(course))
                }
                // The id is the row's position at insertion: the first category gets 0 and the
                // second gets 1, because size grows after each add.
                val header = HeaderItem(contentAdapter.size().toLong(), key.name)
                contentAdapter.add(ListRow(header, rowAdapter))
            }
        }
    }

    private fun setupEventListeners() {
        setOnItemViewClickedListener(itemViewClickedListener)
        setOnItemViewSelectedListener(
            OnItemViewSelectedListener { _, _, _, row ->
                val index = contentAdapter.indexOf(row)
                viewModel.onRowSelected(index)
            }
        )
    }

    private fun setupViews() {
        // Voice search is not offered; keep the orb's space but hide it
        view?.findViewById<View>(R.id.lb_search_bar_speech_orb)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.lb_search_bar_items)
            ?.background = ContextCompat.getDrawable(requireContext(), R.drawable.search_bar_items_bg)
        badgeDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tab_library)
        // The tint applies to the drawable just assigned, so these two lines must stay in this
        // order.
        badgeDrawable.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_tab_text))
    }
}
