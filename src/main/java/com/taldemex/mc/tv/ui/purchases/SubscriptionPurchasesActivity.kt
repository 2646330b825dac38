/*
 * Shows subscription purchase options over a looping background video and lets the user pick a
 * monthly or annual plan. Callers build the launch intent with createIntent, and onCreate injects
 * dependencies, inflates the layout, starts the video, then wires the view model before setting up
 * clicks. LiveData from SubscriptionPurchasesViewModel drives the buttons' text and visibility,
 * loading and processing overlays, error dialogs and closing. Button clicks record a "Checkout
 * Started" analytics event and then hand the purchase to the view model. The result is RESULT_OK
 * only when a successful close event arrives.
 */
package com.taldemex.mc.tv.ui.purchases

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evvaria.clientmodels.courses.CourseModel
import com.mc.analytics.McAnalytics
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivityPurchaseSubscriptionsBinding
import com.taldemex.mc.tv.ui.EmbeddedVideoActivity
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesViewModel.AnnualSubscriptionUi
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesViewModel.MonthlySubscriptionUi
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesViewModel.SubscriptionsScreenEvent
import com.taldemex.mc.tv.util.appComponent
import com.taldemex.mc.tv.util.hide
import com.taldemex.mc.tv.util.showAndFocus
import javax.inject.Inject

class SubscriptionPurchasesActivity: EmbeddedVideoActivity() {

    companion object {
        private const val EXTRA_COURSE_SLUG = "course_slug"
        private const val EXTRA_COURSE_ID = "course_id"
        private const val EXTRA_CALLER_LOCATION = "caller_location"

        private const val REQUEST_CODE_X = 2011

        /**
         * A null course stores null slug and id extras, which the getters below read back as empty
         * strings.
         */
        fun createIntent(callingActivity: Activity, course: CourseModel?, callerLocation: String): Intent =
            Intent(callingActivity, SubscriptionPurchasesActivity::class.java).apply {
                putExtra(EXTRA_COURSE_SLUG, course?.slug)
                putExtra(EXTRA_COURSE_ID, course?.id)
                putExtra(EXTRA_CALLER_LOCATION, callerLocation)
            }
    }

    override val videoFileName: String = "///android_asset/purchase_options_video.mp4"

    private lateinit var binding: ActivityPurchaseSubscriptionsBinding
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: McAnalytics
    lateinit var viewModel: SubscriptionPurchasesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViewModels, because the lateinit viewModelFactory and analytics
        // would otherwise throw UninitializedPropertyAccessException when first read.
        appComponent.inject(this)

        binding = ActivityPurchaseSubscriptionsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        loadVideo(binding.playerView)

        binding.legalLinkTv.setHtmlText(R.string.purchase_legal_text)
        binding.marqueeTv.isSelected = true

        // Observers are registered before setupViews and before the view model's onActivityCreate
        // call, and both steps rely on binding already being assigned.
        setupViewModels()
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_X -> TODO()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupViewModels() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SubscriptionPurchasesViewModel::class.java)
        viewModel.monthlySubscriptionUiLD.observe(this, ::onMonthlySubscriptionUiChanged)
        viewModel.annualSubscriptionUiLD.observe(this, ::onAnnualSubscriptionUiChanged)
        viewModel.screenChangeEvent.observe(this, ::onScreenChangeEventReceived)
        // Null processing values are dropped, so the overlays keep their last state.
        viewModel.purchaseProcessingEvent.observe(this) { it?.let(::onPurchaseProcessingEventReceived) }

        viewModel.onActivityCreate()
    }

    /**
     * A null ui hides the button; a non-null ui updates the label even when it then hides the
     * button.
     */
    private fun onMonthlySubscriptionUiChanged(ui: MonthlySubscriptionUi?) {
        if (ui != null) {
            binding.monthlySubsBtn.setText(ui.btnText)
            if (ui.isDisplayed) {
                binding.monthlySubsBtn.showAndFocus()
            } else {
                binding.monthlySubsBtn.hide()
            }
        } else {
            binding.monthlySubsBtn.hide()
        }
    }

    /**
     * Mirrors the monthly handler for the annual button.
     */
    private fun onAnnualSubscriptionUiChanged(ui: AnnualSubscriptionUi?) {
        if (ui != null) {
            binding.annualSubsBtn.setText(ui.btnText)
            if (ui.isDisplayed) {
                binding.annualSubsBtn.showAndFocus()
            } else {
                binding.annualSubsBtn.hide()
            }
        } else {
            binding.annualSubsBtn.hide()
        }
    }

    private fun onScreenChangeEventReceived(event: SubscriptionsScreenEvent?) {
        when (event) {
            // A null event changes nothing on screen.
            null -> { return }
            is SubscriptionsScreenEvent.ErrorDialogEvent -> {
                showBasicDialog(
                    event.errorDialogContent.errorTitle,
                    event.errorDialogContent.errorDescription,
                    event.errorDialogContent.errorConfirmationBtnText to { dialog: DialogInterface ->
                        dialog.dismiss()
                        // Confirming the error dismisses the dialog and closes the screen as
                        // cancelled.
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                )
            }
            is SubscriptionsScreenEvent.LoadingScreenEvent -> {
                binding.purchasesLoadingLayout.visibility = if (event.isDisplayed) View.VISIBLE else View.GONE
            }
            is SubscriptionsScreenEvent.CloseScreenEvent -> {
                // A failed close leaves the result unset, so the caller sees Activity's default
                // RESULT_CANCELED.
                if (event.isSuccess) {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }
        }
    }

    private fun setupViews() {
        // shared by both buttons' analytics events
        val subscriptionProperties = linkedMapOf(
            "class" to getCourseSlug(), "course_id" to getCourseId(), "location" to getCallerLocation()
        )
        // Both listeners share one map instance, so keys set by one click persist; pressing
        // monthly then annual sends subscription_duration "monthly" first, then overwrites it to
        // "annual".
        binding.monthlySubsBtn.setOnClickListener { v ->
            onMonthlyButtonClick(subscriptionProperties, v)
        }
        binding.annualSubsBtn.setOnClickListener { v ->
            onAnnualButtonClick(subscriptionProperties, v)
        }
        // The body string is formatted with the default_course_count integer resource.
        binding.bodyTv.text = resources.getString(R.string.subs_purchase_body, resources.getInteger(
            R.integer.default_course_count))
    }

    /**
     * Adds the product keys to the shared map in place before tracking, then starts the monthly
     * purchase in the view model.
     */
    private fun onMonthlyButtonClick(subscriptionProperties: MutableMap<String, String>, view: View) {
        subscriptionProperties["product_type"] = "subscription"
        subscriptionProperties["subscription_type"] = "all_access"
        subscriptionProperties["subscription_duration"] = "monthly"
        analytics.track("Checkout Started", subscriptionProperties)
        viewModel.onMonthlySubscriptionClick()
    }

    /**
     * Same as the monthly handler but with duration "annual" and the yearly view model call.
     */
    private fun onAnnualButtonClick(subscriptionProperties: MutableMap<String, String>, view: View) {
        subscriptionProperties["product_type"] = "subscription"
        subscriptionProperties["subscription_type"] = "all_access"
        subscriptionProperties["subscription_duration"] = "annual"
        analytics.track("Checkout Started", subscriptionProperties)
        viewModel.onYearlySubscriptionClick()
    }

    private fun onPurchaseProcessingEventReceived(isProcessing: Boolean) {
        if (isProcessing) {
            showProcessingLayout()
        } else {
            hideProcessingLayout()
        }
    }

    /**
     * Hides the whole button row while a purchase is processing so no second purchase can be
     * started from it.
     */
    private fun showProcessingLayout() {
        binding.buttonLayout.visibility = View.GONE
        binding.purchaseProcessingLoadingLayout.visibility = View.VISIBLE
    }

    /**
     * Restores the button row and removes the processing overlay.
     */
    private fun hideProcessingLayout() {
        binding.buttonLayout.visibility = View.VISIBLE
        binding.purchaseProcessingLoadingLayout.visibility = View.GONE
    }

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private fun getCourseSlug(): String =
        intent.getStringExtra(EXTRA_COURSE_SLUG) ?: ""

    private fun getCourseId(): String =
        intent.getStringExtra(EXTRA_COURSE_ID) ?: ""

    /**
     * When no caller location was passed, analytics reports "purchase_options".
     */
    private fun getCallerLocation(): String =
        intent.getStringExtra(EXTRA_CALLER_LOCATION) ?: "purchase_options"

    /**
     * Fixed screen name reported to analytics by the base activity.
     */
    override fun getAnalyticsScreenName(): String =
        "SubscriptionPurchasesActivity"
}
