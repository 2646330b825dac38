/*
 * Opens the URL passed to start() in a WebView that fills the activity. JavaScript and DOM storage
 * are turned on so pages that depend on scripts can render.
 */
package com.taldemex.mc.tv.ui.auth.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebViewClient
import com.taldemex.mc.tv.databinding.ActivityWebviewBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity

/**
 * Shows one web page full screen, for the links in the account screens' legal texts. Back closes
 * the screen.
 */
class WebViewActivity : BaseFragmentActivity() {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.webView.apply {
            // With a WebViewClient set, links the page follows load inside this WebView instead of
            // being handed to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        }
    }

    override fun getAnalyticsScreenName(): String = "WebViewActivity"

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * The only code shown that builds this screen's intent, which is why EXTRA_URL can stay
         * private to the class.
         */
        fun start(activity: Activity, url: String) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
            )
        }
    }
}
