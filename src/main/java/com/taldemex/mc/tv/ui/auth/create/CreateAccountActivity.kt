/*
 * Runs an email-and-password sign-up screen: it collects the typed fields and a GDPR consent
 * choice and passes them to CreateAccountViewModel. The view model answers through two LiveData
 * streams. screenEvent switches between the form and loading layouts, shows error text, or closes
 * the screen with RESULT_OK. gdprStatus sets the opt-in checkbox and then reveals the
 * consent-and-button area. onCreate injects dependencies and inflates the binding before setting
 * up the view model, views and GDPR observer, because the listeners and observers read both
 * binding and viewModel.
 */
package com.taldemex.mc.tv.ui.auth.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.mc.analytics.McAnalytics
import com.mc.auth.model.Gdpr
import com.mc.core.utils.hideKeyboard
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivityCreateAccountBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.util.appComponent
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class CreateAccountActivity : BaseFragmentActivity() {

    @Inject
    lateinit var analytics: McAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityCreateAccountBinding

    lateinit var viewModel: CreateAccountViewModel

    /**
     * Shared by the "Sign Up Clicked" and "Sign Up Completed" analytics events, so both carry the
     * same type and location.
     */
    private val properties = mapOf(
        "type" to "email",
        "location" to "login_options",
    )

    private fun handleScreenChangeEvent(event: CreateAccountViewModel.CreateAccountScreenEvent?) {
        // A null event is ignored. Every error branch below shows the form again and hides the
        // loading layout, so the user can correct the input and resubmit.
        if (event == null) return
        when (event) {
            is CreateAccountViewModel.CreateAccountScreenEvent.ProgressEvent -> {
                binding.createAccountFormLayout.visibility = View.GONE
                binding.createAccountLoadingLayout.visibility = View.VISIBLE
            }
            is CreateAccountViewModel.CreateAccountScreenEvent.InvalidEmailErrorEvent -> {
                binding.createAccountFormLayout.visibility = View.VISIBLE
                binding.createAccountLoadingLayout.visibility = View.GONE
                // Only the failing field gets the error underline and the other is reset. This way
                // a second attempt that fails on the other field moves the highlight rather than
                // marking both.
                binding.emailEt.background = ContextCompat.getDrawable(this, R.drawable.edit_text_error_underline)
                binding.passwordEt.background = ContextCompat.getDrawable(this, R.drawable.edit_text_underline)
                binding.createAccountErrorTv.visibility = View.VISIBLE
                binding.createAccountErrorTv.text = event.message
            }
            is CreateAccountViewModel.CreateAccountScreenEvent.InvalidPasswordErrorEvent -> {
                binding.createAccountFormLayout.visibility = View.VISIBLE
                binding.createAccountLoadingLayout.visibility = View.GONE
                binding.passwordEt.background = ContextCompat.getDrawable(this, R.drawable.edit_text_error_underline)
                binding.emailEt.background = ContextCompat.getDrawable(this, R.drawable.edit_text_underline)
                binding.createAccountErrorTv.visibility = View.VISIBLE
                binding.createAccountErrorTv.text = event.message
            }
            is CreateAccountViewModel.CreateAccountScreenEvent.CreateAccountFailedEvent -> {
                // A general failure leaves the field backgrounds as they were, so an error
                // underline from an earlier validation event stays visible.
                binding.createAccountFormLayout.visibility = View.VISIBLE
                binding.createAccountLoadingLayout.visibility = View.GONE
                binding.createAccountErrorTv.visibility = View.VISIBLE
                binding.createAccountErrorTv.text = event.message
            }
            is CreateAccountViewModel.CreateAccountScreenEvent.CloseScreenEvent -> {
                // Completion is tracked before finishing. RESULT_OK only reaches a caller that
                // launched this screen for a result.
                analytics.track("Sign Up Completed", properties)
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {}
        }
    }

    private fun onCreateAccountClick() {
        analytics.track("Sign Up Clicked", properties)
        // The checkbox counts only while the opt-in layout is visible. For example, status
        // "not_visible_checked" ticks the box but hides the layout, so the choice sent is UNKNOWN,
        // not OPT_IN.
        val gdpr = when {
            binding.optInLayout.visibility != View.VISIBLE -> Gdpr.UNKNOWN
            binding.optInCb.isChecked -> Gdpr.OPT_IN
            else -> Gdpr.OPT_OUT
        }
        viewModel.onCreateAccountClick(binding.emailEt.text.toString(), binding.passwordEt.text.toString(), gdpr)
    }

    private fun setupViewModels() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreateAccountViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so events are delivered only while
        // it is started.
        viewModel.screenEvent.observe(this) { event -> handleScreenChangeEvent(event) }
    }

    private fun setupViews() {
        // Validations for email field
        binding.emailEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            // Guards against re-entering while the text is rewritten below
            var isValidating = false
            // setText below fires this watcher again from inside itself; the isValidating flag
            // turns that nested call into a no-op.
            override fun afterTextChanged(editable: Editable?) {
                if (!isValidating) {
                    isValidating = true
                    if (editable != null && editable.toString().any { it == ' ' }) {
                        val noBlankSpace = Pattern.compile("\\s").matcher(editable.toString()).replaceAll("")
                        binding.emailEt.setText(noBlankSpace)
                        // The cursor moves to the end of the cleaned text (8 in the example
                        // above), so typing continues after the last character.
                        binding.emailEt.setSelection(binding.emailEt.text.toString().length)
                    }
                    isValidating = false
                }
            }
        })

        // Only IME_ACTION_PREVIOUS is consumed by returning true, after hiding the keyboard. Other
        // actions return false and get the default handling.
        binding.emailEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // DONE submits the form but still returns false, so the keyboard's default action handling
        // runs as well.
        binding.passwordEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onCreateAccountClick()
            }
            return@setOnEditorActionListener false
        }

        binding.privacyAndTermsTv.setHtmlText(R.string.create_account_link_text)

        binding.createAccountSubmitBtn.setOnClickListener { onCreateAccountClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        binding = ActivityCreateAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupViewModels()
        setupViews()
        observeGdprChanges()
    }

    /**
     * The toolbar's home arrow behaves like the back button. Any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This runs on every start, not just on creation, so the GDPR data is requested again for the
     * default locale's country each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        val isoCountry = Locale.getDefault().country
        viewModel.refreshGdprData(isoCountry)
    }

    override fun getAnalyticsScreenName(): String =
        "CreateAccountActivity"

    /**
     * A null or unrecognised status leaves the checkbox and opt-in layout unchanged. The GDPR
     * loading layout is still hidden and the consent-and-button area shown in every case.
     */
    private fun observeGdprChanges() {
        viewModel.gdprStatus.observe(this@CreateAccountActivity) { gdprStatus: String? ->
            when (gdprStatus) {
                "visible_checked" -> {
                    binding.optInCb.isChecked = true
                    binding.optInLayout.visibility = View.VISIBLE
                }
                "visible_unchecked" -> {
                    binding.optInCb.isChecked = false
                    binding.optInLayout.visibility = View.VISIBLE
                }
                "not_visible_checked" -> {
                    binding.optInCb.isChecked = true
                    binding.optInLayout.visibility = View.GONE
                }
            }
            binding.gdprLoadingLayout.visibility = View.GONE
            binding.gdprAndButtonLayout.visibility = View.VISIBLE
        }
    }

    companion object {

        fun createIntent(callingActivity: Activity): Intent = Intent(callingActivity, CreateAccountActivity::class.java)

        /**
         * start() does not request a result, so the RESULT_OK set on close is seen only by callers
         * that launch createIntent for a result.
         */
        fun start(activity: Activity) {
            activity.startActivity(createIntent(activity))
        }
    }
}
