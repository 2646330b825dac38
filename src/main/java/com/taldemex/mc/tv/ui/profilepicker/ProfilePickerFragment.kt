/*
 * Shows the profiles published by the view model as a single row of cards on a Leanback details
 * screen, and passes card clicks back to the view model. onCreate injects dependencies and then
 * obtains the activity-scoped view model. onViewCreated registers the click and selection
 * listeners and starts two collectors before calling super. Each UI state replaces the whole row.
 * A home-screen event starts MainActivity and finishes the current activity.
 */
package com.taldemex.mc.tv.ui.profilepicker

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.ViewModelProvider
import com.mc.core.utils.launchOnLifecycle
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseDetailFragment
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class ProfilePickerFragment : BaseDetailFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var viewModel: ProfilePickerViewModel

    override fun getScreenName(): String {
        return "Profile Picker"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because it fills viewModelFactory, which the lookup below
        // reads.
        appComponent.inject(this)

        // Scoped to requireActivity(), so every fragment of this activity gets the same
        // ProfilePickerViewModel instance, and the activity can call onActivityCreate on it.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ProfilePickerViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Reassigned on each start; if the view is null or lacks this id, titleView becomes null.
        titleView = view?.findViewById<ProfilePickerTitleView>(R.id.profilePickerTitleView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners are set before super.onViewCreated runs.
        onItemViewClickedListener = ItemViewClickedListener()
        setOnItemViewSelectedListener(ItemViewSelectedListener())

        launchOnLifecycle {
            // The StateFlow emits its current value first, so the row is built once with the
            // initial empty list and rebuilt on every later state.
            viewModel.uiStateFlow.collect { uiState ->
                addProfiles(uiState.profiles)
            }
        }

        launchOnLifecycle {
            // Events come from a channel, so each one is delivered to a single collector and
            // handled once.
            viewModel.navigationEventFlow.collect { event ->
                when (event) {
                    is ProfilePickerNavigationEvent.HomeScreen -> goToMainActivity()
                }
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()

        // Draws the details row without a shadow.
        detailsRowPresenter.shadowEnabled = false

        // We don't want focus selection behavior:
        // as we'll handle the visual selection state as we need it
        detailsRowPresenter.selectEffectEnabled = false
    }

    /**
     * Keeps the title always visible, whatever is requested.
     */
    override fun showTitle(show: Boolean) {
        // The show argument is ignored.
        super.showTitle(true)
    }

    private fun addProfiles(profiles: List<ProfilePickerCardItem>) {
        // A fresh adapter is built on every state; the null callback makes setItems replace the
        // items without computing a diff.
        val profilesAdapter = ArrayObjectAdapter(ProfilePickerCardPresenter()).apply {
            setItems(profiles, null)
        }

        val row = ListRow(HeaderItem(""), profilesAdapter) // We are not showing row header
        contentAdapter.apply {
            // Clearing first keeps contentAdapter at exactly one row, whatever the number of
            // emissions.
            clear()
            add(row)
        }
    }

    private fun goToMainActivity() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        // Finishing removes the picker from the back stack, so Back in MainActivity does not
        // return here.
        requireActivity().finish()
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            (item as? ProfilePickerCardItem)?.let {
                // Clicks on items that are not ProfilePickerCardItem are ignored.
                viewModel.onProfileSelected(it)
            }
        }
    }

    class ItemViewSelectedListener : OnItemViewSelectedListener {
        /**
         * Remembers the last card given the selected color, so it can be reset when selection
         * moves.
         */
        private var currentlySelectedView: ProfilePickerCard? = null

        override fun onItemSelected(
            holder: Presenter.ViewHolder?,
            item: Any?,
            rowHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            val profilePickerCard = holder?.view as? ProfilePickerCard

            // With no holder or view, nothing changes and the previous card keeps its selected
            // color. Example: selecting card A and then card B resets A, colors B and stores B. A
            // selected view that is not a card resets the previous card and stores null.
            if (holder?.view?.context != null) {
                currentlySelectedView?.setUnselectedTextColor()
                profilePickerCard?.setSelectedTextColor()
                currentlySelectedView = profilePickerCard
            }
        }
    }
}
