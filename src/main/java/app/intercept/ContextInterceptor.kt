/*
 * Forwards the chain by calling its a with the chain's own e.
 */
package app.intercept

import android.content.Context

import ol.c0_2
import ol.s_2

import tl.f_2

class ContextInterceptor(context: Context) : s_2 {
    override fun intercept(chain: s_2.a_2): c0_2 = with((chain as f_2)) {
        a(e)
    }
}
