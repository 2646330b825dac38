/*
 * Activity whose only override reports a fixed analytics screen name.
 */
package com.taldemex.mc.tv.ui.debug.env.analyticsdebugger

import com.taldemex.mc.tv.ui.BaseFragmentActivity

class AnalyticsDebuggerActivity : BaseFragmentActivity() {
    override fun getAnalyticsScreenName(): String = "AnalyticsDebugger"
}
