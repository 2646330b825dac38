/*
 * Base leanback browse fragment that turns focus changes into analytics calls on the view model
 * and shows simple modal dialogs. The selection listener compares each newly focused row and tile
 * with the last ones it recorded. A row change is reported as a row selection, and a tile change
 * within the same row is reported with a scroll direction. Subclasses supply the view model, row
 * names, content types and page names, and they must assign contentAdapter. The open dialog is
 * tracked, so destroying the view dismisses it.
 */
package com.taldemex.mc.tv.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewSelectedListener

import com.mc.analytics.AnalyticsValue
import com.mc.core.utils.ScrollDirection
import com.mc.graphql.model.client.course.Course
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.DialogBasicBinding
import com.taldemex.mc.tv.ui.error.ErrorDialogContent

abstract class BaseBrowseFragment : BrowseSupportFragment() {

    /**
     * The dialog currently shown by showBasicDialog. The dismiss listener sets it back to null.
     */
    private var basicDialog: Dialog? = null
    /**
     * Must be assigned by the subclass before the first selection event, because the listener
     * reads it to find the row index.
     */
    lateinit var contentAdapter: ArrayObjectAdapter
    /**
     * Focus memory for the listener. A null row means nothing has been focused yet, and a null
     * tile means no tile has been seen in the current row.
     */
    private var lastFocusedRow: Int? = null
    private var lastFocusedTileIndex: Int? = null

    abstract val viewModel: BaseViewModel
    abstract fun getRowNameForId(id: Long): String
    abstract fun getContentTypeForId(id: Long): String?
    abstract fun getAnalyticsPageName(): String
    abstract fun getScreenName(): String

    /**
     * Casts the row to ListRow and its adapter to ArrayObjectAdapter without checks, so rows of
     * any other kind throw ClassCastException. indexOf returns -1 when the row or item is not
     * found.
     */
    val itemViewSelectedListener = OnItemViewSelectedListener { _, item, _, row ->
            val rowIndex = contentAdapter.indexOf(row)
            val course = item as? Course
            val courseId = course?.id
            val listRow = row as ListRow
            val adapter = (row.adapter as ArrayObjectAdapter)
            val rowName = getRowNameForId(listRow.id)
            val tileIndex = adapter.indexOf(item)
            val contentType = getContentTypeForId(listRow.id)

            // Entering a new row reports a row selection and resets the tile memory, so the first
            // tile focused in that row sends no scroll event. Example: focus moves from row 0 to
            // tile 3 of row 1. onRowSelected gets position 1, and the tile memory becomes 3.
            if (lastFocusedRow == null || rowIndex != lastFocusedRow) {
                viewModel.onRowSelected(
                    position = rowIndex,
                    rowName = rowName,
                    courseId = courseId,
                    pageSource = getAnalyticsPageName(),
                    clickPosition = AnalyticsValue.Companion.TileClickPosition.TILE,
                    contentType = contentType,
                    contentId = null,
                    packageId = null,
                )
                lastFocusedRow = rowIndex
                lastFocusedTileIndex = null
            }

            // Example: with last tile 2, focusing tile 3 reports RIGHT and focusing tile 1 reports
            // LEFT. Refocusing the same tile reports nothing, and a stored -1 is skipped.
            lastFocusedTileIndex?.let { lastTile ->
                if (tileIndex != lastTile && lastTile >= 0) {
                    viewModel.onRowItemChanged(
                        position = rowIndex,
                        rowName = rowName,
                        courseId = courseId,
                        pageSource = getAnalyticsPageName(),
                        autoScroll = false,
                        scrollDirection = (if (tileIndex > lastTile) ScrollDirection.RIGHT else ScrollDirection.LEFT).toAnalyticsValue(),
                    )
                }
            }

            // Stored on every event, even when it is -1.
            lastFocusedTileIndex = tileIndex
        }

    fun showBasicDialog(
        headerText: CharSequence? = null,
        bodyText: CharSequence? = null,
        primaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>,
        secondaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        additionalText: CharSequence? = null,
        isCancellable: Boolean = false,
    ) {
        val dialog = Dialog(requireContext())
        val binding = DialogBasicBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.translucent_black)))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setCancelable(isCancellable)
            // Clearing the reference here means onDestroyView only dismisses a dialog that is
            // still showing.
            setOnDismissListener {
                basicDialog = null
            }
        }

        // The header and body views are made visible only for non-blank text.
        if (!headerText.isNullOrBlank()) {
            binding.basicDialogHeaderTv.apply {
                text = headerText
                visibility = View.VISIBLE
            }
        }

        if (!bodyText.isNullOrBlank()) {
            binding.basicDialogBodyTv.apply {
                text = bodyText
                visibility = View.VISIBLE
            }
        }

        binding.basicDialogPrimaryBtn.apply {
            text = primaryBtn.first
            setOnClickListener { view ->
                onPrimaryButtonClick(primaryBtn, dialog, view)
            }
        }

        // The secondary button is shown only when a label and callback pair is passed in.
        secondaryBtn?.let {
            binding.basicDialogSecondaryBtn.apply {
                text = secondaryBtn.first
                setOnClickListener { view ->
                    onSecondaryButtonClick(secondaryBtn, dialog, view)
                }
                visibility = View.VISIBLE
            }
        }

        // Unlike the header and body, this checks only for null, so an empty string still shows
        // the view.
        additionalText?.let {
            binding.basicDialogAdditionalTv.apply {
                text = additionalText
                visibility = View.VISIBLE
            }
        }

        dialog.show()
        basicDialog = dialog
    }

    /**
     * Dismissing before super lets the dialog close together with the fragment's view.
     */
    override fun onDestroyView() {
        basicDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Shows a one-button dialog whose button only dismisses it.
     */
    fun showErrorDialog(errorContent: ErrorDialogContent) {
        showBasicDialog(
            headerText = errorContent.errorTitle,
            bodyText = errorContent.errorDescription,
            primaryBtn = errorContent.errorConfirmationBtnText to { dialog ->
                dialog.dismiss()
            },
        )
    }

    /**
     * Passes the dialog to the caller's callback as a DialogInterface. The dialog is closed only
     * if that callback dismisses it.
     */
    private fun onPrimaryButtonClick(
        primaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>,
        dialog: Dialog,
        view: View,
    ) {
        primaryBtn.second.invoke(dialog)
    }

    private fun onSecondaryButtonClick(
        secondaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>,
        dialog: Dialog,
        view: View,
    ) {
        secondaryBtn.second.invoke(dialog)
    }
}
