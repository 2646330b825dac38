/*
 * Declares a fragment class whose body is empty.
 */
package com.taldemex.mc.tv.ui.debug.env.analyticsdebugger

import androidx.fragment.app.Fragment

class AnalyticsDebuggerPropertiesFragment : Fragment() {
}
