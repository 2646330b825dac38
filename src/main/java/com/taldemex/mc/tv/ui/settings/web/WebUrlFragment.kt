/*
 * Shows one web page as a content fragment inside a leanback BrowseSupportFragment. newInstance
 * stores the URL in the arguments bundle. onCreateView reads it back and loads it into a WebView
 * with JavaScript and DOM storage enabled. onResume then tells the browse host, through the
 * adapter returned by getMainFragmentAdapter, that the content is ready.
 */
package com.taldemex.mc.tv.ui.settings.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import com.taldemex.mc.tv.R

class WebUrlFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider {

	companion object {

		// Returns an instance of WebUrlFragment.
		fun newInstance(url: String): WebUrlFragment {
			val fragment =
				WebUrlFragment()
			val args = Bundle()
			args.putString(ARG_URL, url)
			fragment.arguments = args
			return fragment
		}

		private const val ARG_URL = "webUrl"
	}

	private val mainFragmentAdapter = BrowseSupportFragment.MainFragmentAdapter<WebUrlFragment>(this)

	override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<WebUrlFragment> {
		return mainFragmentAdapter
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val rootView = inflater.inflate(R.layout.fragment_webview, container, false)
		rootView.findViewById<WebView>(R.id.webView).apply {
			// A plain WebViewClient keeps link navigation inside this WebView instead of passing
			// it to another app.
			webViewClient = WebViewClient()
			settings.javaScriptEnabled = true
			settings.domStorageEnabled = true
			// Without a URL argument, an empty string is passed to loadUrl rather than throwing.
			val webUrlString = this@WebUrlFragment.arguments?.getString(ARG_URL) ?: ""
			loadUrl(webUrlString)
		}
		return rootView
	}

	override fun onResume() {
		super.onResume()
		// This depends on the fragment being hosted by a BrowseSupportFragment, which provides
		// fragmentHost.
		mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
	}

}
