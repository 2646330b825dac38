/*
 * Base for leanback details screens that wraps the framework's view in a layout with loading and
 * error overlays, fills one ArrayObjectAdapter of rows, reports screen opens to the view model and
 * shows a full-screen dialog. onCreateView must run before the loading and error methods, since
 * they use the binding it creates. setupViews, called from onViewCreated, builds contentAdapter
 * from detailsRowPresenter and gives it to the fragment, so subclasses add rows only after
 * super.setupViews(). Subclasses switch the overlays through onContentLoading, onContentLoaded and
 * onContentLoadingError.
 */
package com.taldemex.mc.tv.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.leanback.app.DetailsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import com.mc.core.utils.show
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.DialogBasicBinding
import com.taldemex.mc.tv.databinding.FragmentBaseBinding

abstract class BaseDetailFragment : DetailsSupportFragment() {

    private lateinit var binding: FragmentBaseBinding

    /**
     * Assigned in setupViews; since it is lateinit, reading it before onViewCreated throws.
     */
    lateinit var contentAdapter: ArrayObjectAdapter
    private var basicDialog: Dialog? = null

    abstract val viewModel: BaseViewModel

    abstract fun getScreenName(): String

    /**
     * Read once in setupViews, so a subclass overriding it changes how every row in contentAdapter
     * is presented.
     */
    open val detailsRowPresenter: ListRowPresenter = ListRowPresenter()


    private fun showError(visible: Boolean, message: String? = null) {
        binding.errorLayout.error.show(visible)
        binding.errorLayout.errorTv.text = message
    }

    private fun showLoading(visible: Boolean) {
        binding.loadingLayout.loading.show(visible)
    }

    fun onContentLoading() {
        showLoading(true)
        showError(false)
    }

    fun onContentLoaded() {
        showLoading(false)
        showError(false)
    }

    /**
     * Hides the spinner and shows the error view; a null message clears any earlier error text.
     */
    fun onContentLoadingError(message: String? = null) {
        showLoading(false)
        showError(true, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBaseBinding.inflate(inflater)
        // Index 0 places the leanback view first in the binding root, so the loading and error
        // layouts drawn after it stay on top.
        binding.root.addView(rootView, 0)
        return binding.root
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to a stopped fragment reports the screen again.
        viewModel.onScreenOpen(getScreenName())
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroy() {
        // Dismisses any dialog still showing so it does not outlive the fragment, then drops the
        // reference.
        basicDialog?.dismiss()
        basicDialog = null
        super.onDestroy()
    }

    @CallSuper
    open fun setupViews() {
        contentAdapter = ArrayObjectAdapter(detailsRowPresenter)
        adapter = contentAdapter
        prepareEntranceTransition()
    }

    fun showBasicDialog(
        header: CharSequence? = null,
        body: CharSequence? = null,
        primaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>,
        secondaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        additional: CharSequence? = null,
        cancelable: Boolean = false
    ) {
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogBasicBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.translucent_black))
        )
        // MATCH_PARENT plus the translucent background makes the dialog cover the whole screen
        // over a dimmed backdrop.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With the default false, the back key leaves the dialog open and closing is up to the
        // button callbacks.
        dialog.setCancelable(cancelable)
        dialog.setOnDismissListener {
            basicDialog = null
        }
        // Blank text such as "  " leaves the header at the layout's own visibility; the body
        // follows the same rule.
        if (!header.isNullOrBlank()) {
            dialogBinding.basicDialogHeaderTv.text = header
            dialogBinding.basicDialogHeaderTv.visibility = View.VISIBLE
        }
        if (!body.isNullOrBlank()) {
            dialogBinding.basicDialogBodyTv.text = body
            dialogBinding.basicDialogBodyTv.visibility = View.VISIBLE
        }
        dialogBinding.basicDialogPrimaryBtn.text = primaryBtn.first
        // The callback gets the dialog itself and decides whether to dismiss it; a click does not
        // close it on its own.
        dialogBinding.basicDialogPrimaryBtn.setOnClickListener { primaryBtn.second.invoke(dialog) }
        if (secondaryBtn != null) {
            dialogBinding.basicDialogSecondaryBtn.text = secondaryBtn.first
            dialogBinding.basicDialogSecondaryBtn.setOnClickListener { secondaryBtn.second.invoke(dialog) }
            dialogBinding.basicDialogSecondaryBtn.visibility = View.VISIBLE
        }
        // Unlike header and body, only null is skipped here, so an empty string still makes this
        // view visible.
        if (additional != null) {
            dialogBinding.basicDialogAdditionalTv.text = additional
            dialogBinding.basicDialogAdditionalTv.visibility = View.VISIBLE
        }
        dialog.show()
        // Stored after show so onDestroy can dismiss it; the dismiss listener above clears it
        // again.
        basicDialog = dialog
    }
}
