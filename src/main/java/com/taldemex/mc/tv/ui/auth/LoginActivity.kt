/*
 * Shows a device login screen. A QR code, a short code and a highlighted url arrive from
 * LoginViewModel's login hash LiveData. A screen change event then closes the activity, with
 * RESULT_OK on success or RESULT_CANCELED after a network error toast on failure. onCreate must
 * inject dependencies before setupViewModels, because the view model is built by the injected
 * factory. onPause and onResume are forwarded to the view model.
 */
package com.taldemex.mc.tv.ui.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mc.utils.showToast
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivityLoginBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class LoginActivity : BaseFragmentActivity() {

    /**
     * Assigned in setupViewModels during onCreate, and the lifecycle hooks below rely on that
     * having run.
     */
    lateinit var viewModel: LoginViewModel

    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun createIntent(callingActivity: Activity): Intent {
            return Intent(callingActivity, LoginActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Cancel behaves the same as the back key.
        binding.cancelButton.setOnClickListener { onBackPressed() }
        setupViewModels()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume()
    }

    override fun getAnalyticsScreenName(): String {
        return "LoginActivity"
    }

    /**
     * Once content arrives, the spinner is hidden and the short code is shown.
     */
    private fun onLoginHashReceived(content: LoginViewModel.LoginHashContent) {
        setDescription(content.url)
        binding.loginQRIv.setImageBitmap(content.qrCode)
        binding.loginCodeTv.text = content.shortCode
        binding.loginCodeTv.visibility = View.VISIBLE
        binding.loadingProgressBar.visibility = View.GONE
    }

    private fun onScreenChangeEventReceived(event: LoginViewModel.LoginScreenChangeEvent?) {
        // A null event is ignored, so the activity is not finished.
        if (event == null) return
        when (event) {
            is LoginViewModel.LoginScreenChangeEvent.LoginSuccess -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is LoginViewModel.LoginScreenChangeEvent.LoginFailed -> {
                showToast(R.string.network_err_description)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    // Highlights the url inside the login description text
    private fun setDescription(url: String) {
        val description = getString(R.string.login_description, url)
        val spannable = SpannableStringBuilder(description)
        // Only the first occurrence of url is coloured. For example, a url at index 12 with length
        // 20 gives a white span from 12 to 32. SPAN_EXCLUSIVE_INCLUSIVE also extends the span over
        // text inserted later at its end.
        val urlIndex = description.indexOf(url)
        spannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            urlIndex,
            urlIndex + url.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.loginDescriptionTv.text = spannable
    }

    private fun setupViewModels() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // Both observers are tied to this activity's lifecycle, so updates reach it only while it
        // is started.
        viewModel.loginHashLD.observe(this, Observer { onLoginHashReceived(it) })
        viewModel.screenChangeEvent.observe(this, Observer { onScreenChangeEventReceived(it) })
    }
}
