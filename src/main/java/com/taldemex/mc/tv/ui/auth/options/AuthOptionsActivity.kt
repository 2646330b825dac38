/*
 * Offers login or account creation and chains the resulting screens through
 * startActivityForResult. A button click goes to AuthOptionsViewModel, which posts an event back,
 * and onScreenChangeEventReceived starts the matching activity. onActivityResult then decides what
 * happens next. A successful login is forwarded to the caller and closes this screen. A successful
 * account creation opens the purchases screen, and any purchases result is forwarded and closes
 * this screen.
 */
package com.taldemex.mc.tv.ui.auth.options

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taldemex.mc.tv.databinding.ActivityAuthOptionsBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.auth.LoginActivity
import com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class AuthOptionsActivity : BaseFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AuthOptionsViewModel
    private lateinit var binding: ActivityAuthOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setupViewModels; otherwise reading the lateinit
        // viewModelFactory throws.
        appComponent.inject(this)
        binding = ActivityAuthOptionsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The view model is created first because the click listeners set in setupViews call into
        // it.
        setupViewModels()
        setupViews()
    }

    

    private fun setupViewModels() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[AuthOptionsViewModel::class.java]
        viewModel.screenChangeEvent.observe(this, Observer(::onScreenChangeEventReceived))
    }

    private fun setupViews() {
        with(binding) {
            loginBtn.setOnClickListener {
                viewModel.onLoginClick()
            }
            createAccountBtn.setOnClickListener {
                viewModel.onCreateAccountClick()
            }
        }

    }

    private fun onScreenChangeEventReceived(event: AuthOptionsViewModel.AuthOptionsScreenEvent?) {
        // Null events are ignored.
        event ?: return
        when (event) {
            is AuthOptionsViewModel.AuthOptionsScreenEvent.LoginScreenEvent -> {
                showLoginScreen()
            }
            is AuthOptionsViewModel.AuthOptionsScreenEvent.CreateAccountScreenEvent -> {
                showCreateAccountScreen()
            }
            is AuthOptionsViewModel.AuthOptionsScreenEvent.PurchasesScreenEvent -> {
                showPurchasesScreen()
            }
        }
    }

    private fun showLoginScreen() {
        startActivityForResult(LoginActivity.createIntent(this), REQUEST_CODE_LOGIN)
    }

    private fun showCreateAccountScreen() {
        startActivityForResult(CreateAccountActivity.createIntent(this), REQUEST_CODE_CREATE_ACCOUNT)
    }

    private fun showPurchasesScreen() {
        // The null argument and "purchase_options" are passed through unchanged to
        // SubscriptionPurchasesActivity.
        startActivityForResult(
            SubscriptionPurchasesActivity.createIntent(
                this,
                null,
                "purchase_options"
            ),
            REQUEST_CODE_PURCHASES
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_LOGIN -> {
                // A cancelled or failed login leaves this screen open so another option can be
                // chosen.
                if (Activity.RESULT_OK == resultCode) {
                    // Forward result code and close the screen if the login activity completed successfully
                    setResult(resultCode)
                    finish()
                }
            }
            REQUEST_CODE_CREATE_ACCOUNT -> {
                // Any result other than RESULT_OK leaves the user on this screen.
                if (Activity.RESULT_OK == resultCode) {
                    // Start purchases screen to allow the user to purchase a subscription
                    showPurchasesScreen()
                }
            }
            REQUEST_CODE_PURCHASES -> {
                // Forward the result code and close the screen whether the purchases have been completed or not
                setResult(resultCode)
                finish()
            }
            else -> {
                // Unrecognised request codes are passed on to the base class.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun getAnalyticsScreenName() = "AuthOptionsActivity"

    companion object {
        /**
         * Distinct codes let onActivityResult tell which child screen returned.
         */
        private const val REQUEST_CODE_LOGIN = 2341
        private const val REQUEST_CODE_CREATE_ACCOUNT = 2342
        private const val REQUEST_CODE_PURCHASES = 2343

        /**
         * The codes forwarded through setResult reach the caller only if it starts this intent
         * with startActivityForResult.
         */
        fun createIntent(callingActivity: Activity): Intent {
            return Intent(callingActivity, AuthOptionsActivity::class.java)
        }
    }
}
