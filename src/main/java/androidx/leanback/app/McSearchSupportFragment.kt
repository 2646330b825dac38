package androidx.leanback.app

import android.os.Bundle

/**
 * The app's search screen base: leanback's [SearchSupportFragment] without voice search.
 * It sits in leanback's package because the switch that starts speech recognition by itself
 * (and with it the audio permission request) is package-private there.
 */
open class McSearchSupportFragment : SearchSupportFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Voice search is not offered: the search bar starts with the keyboard, never the recognizer
        mAutoStartRecognition = false
    }
}
