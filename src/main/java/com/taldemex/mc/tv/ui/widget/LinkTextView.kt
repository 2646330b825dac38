/*
 * Shows a string resource as styled text whose links open inside the app. setHtmlText swaps every
 * URLSpan for a ClickableSpan that starts WebViewActivity with that span's url. onFinishInflate
 * installs LinkMovementMethod so that touches and key presses on those spans reach their onClick.
 */
package com.taldemex.mc.tv.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import com.mc.core.utils.fromHtml
import com.mc.utils.requireActivity
import com.taldemex.mc.tv.ui.auth.create.WebViewActivity

class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Without a link movement method, ClickableSpans are drawn but never receive clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setHtmlText(@StringRes stringResId: Int) {
        val fromHtml = context.getString(stringResId).fromHtml()
        val spanBuilder = SpannableStringBuilder(fromHtml)

        // getSpans returns a new array, so removing spans inside the loop does not disturb the
        // iteration.
        spanBuilder
                .getSpans(0, fromHtml.length, URLSpan::class.java)
                .forEach { span ->
                    makeLinkClickable(spanBuilder, span)
                }

        text = spanBuilder
    }

    private fun makeLinkClickable(builder: SpannableStringBuilder, span: URLSpan) {
        // Range and flags are read before removeSpan, because after removal they come back as -1
        // and 0.
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(context.requireActivity(), span.url)
            }
        }
        builder.setSpan(clickable, start, end, flags)
        builder.removeSpan(span)
    }
}
