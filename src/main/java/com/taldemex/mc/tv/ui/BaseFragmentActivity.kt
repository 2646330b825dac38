/*
 * Base activity for the TV app that injects an analytics tracker, reports a screen-open event on
 * every start and offers a full-screen dialog with one or two buttons. Injection runs in onCreate,
 * before onStart reads baseMcAnalytics. View inflation goes first through ViewInflationReplacer
 * and falls back to the platform when it returns null. At most one dialog is tracked in
 * basicDialog: a new call dismisses the old one, and onDestroy dismisses whatever remains.
 */
package com.taldemex.mc.tv.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mc.analytics.McAnalytics
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.DialogBasicBinding
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

abstract class BaseFragmentActivity : FragmentActivity() {

    @Inject
    lateinit var baseMcAnalytics: McAnalytics
    private var basicDialog: Dialog? = null

    abstract fun getAnalyticsScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; subclasses that read baseMcAnalytics in their own onCreate
        // must do so after calling super.
        appComponent.inject(this)
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return ViewInflationReplacer.replace(name, context, attrs) ?: super.onCreateView(parent, name, context, attrs)
    }

    override fun onDestroy() {
        basicDialog?.dismiss()
        super.onDestroy()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        baseMcAnalytics.trackScreenOpen(getAnalyticsScreenName())
    }

    /**
     * Defaults to one screen entry, e.g. a screen name of "home" gives mapOf("screen" to "home");
     * subclasses can override to add keys.
     */
    open val analyticsProperties: Map<String, Any>
        get() = mapOf("screen" to getAnalyticsScreenName())

    fun showBasicDialog(
        header: CharSequence? = null,
        body: CharSequence? = null,
        primaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>,
        secondaryBtn: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        additional: CharSequence? = null,
        cancelable: Boolean = false
    ) {
        // Dismissing first keeps at most one basic dialog on screen.
        basicDialog?.dismiss()
        val dialog = Dialog(this)
        val dialogBinding = DialogBasicBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.translucent_black))
        )
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Non-cancelable by default, so the back key does not close it.
        dialog.setCancelable(cancelable)
        dialog.setOnDismissListener {
            // Dismissing the previous dialog also fires its listener, which may run after
            // basicDialog already points to the new one; the identity check stops it from clearing
            // that newer reference.
            if (basicDialog === dialog) {
                basicDialog = null
            }
        }
        if (!header.isNullOrBlank()) {
            dialogBinding.basicDialogHeaderTv.text = header
            dialogBinding.basicDialogHeaderTv.visibility = View.VISIBLE
        }
        if (!body.isNullOrBlank()) {
            dialogBinding.basicDialogBodyTv.text = body
            dialogBinding.basicDialogBodyTv.visibility = View.VISIBLE
        }
        dialogBinding.basicDialogPrimaryBtn.text = primaryBtn.first
        // The callback receives the dialog and is responsible for dismissing it.
        dialogBinding.basicDialogPrimaryBtn.setOnClickListener { primaryBtn.second.invoke(dialog) }
        if (secondaryBtn != null) {
            dialogBinding.basicDialogSecondaryBtn.text = secondaryBtn.first
            dialogBinding.basicDialogSecondaryBtn.setOnClickListener { secondaryBtn.second.invoke(dialog) }
            dialogBinding.basicDialogSecondaryBtn.visibility = View.VISIBLE
        }
        // Only null hides this view; an empty string is still shown, unlike header and body, which
        // also skip blank text.
        if (additional != null) {
            dialogBinding.basicDialogAdditionalTv.text = additional
            dialogBinding.basicDialogAdditionalTv.visibility = View.VISIBLE
        }
        dialog.show()
        basicDialog = dialog
    }
}
