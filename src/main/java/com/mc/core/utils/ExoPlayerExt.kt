package com.mc.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.StyleRes
import com.google.android.exoplayer2.ui.SubtitleView
import com.mc.core.R
import k9.a_2
import r7.p_2

/**
 * The lint warning is suppressed because the array is recycled in the finally block.
 */
@SuppressLint("Recycle")
fun SubtitleView.setStyle(@StyleRes style: Int) {
    val typedArray = context.obtainStyledAttributes(style, R.styleable.SubtitleView)
    try {
        val textSize =
            typedArray.getDimension(R.styleable.SubtitleView_android_textSize, 0F)
        val textColor =
            typedArray.getColor(R.styleable.SubtitleView_android_textColor, Color.WHITE)
        val backgroundColor =
            typedArray.getColor(R.styleable.SubtitleView_backgroundColor, Color.BLACK)
        // A zero size means the style sets none, so the view's current size stays.
        if (textSize > 0) {
            val resources = if (context == null) Resources.getSystem() else context.resources
            this.x = 2
            // A px-to-px conversion returns textSize unchanged.
            this.y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, resources.displayMetrics)
            c()
        }

        setStyle(a_2(
            textColor,
            backgroundColor,
            Color.TRANSPARENT,
            0,
            Color.WHITE,
            null
        ))

        // Turning off embedded styles lets the theme colours override styling inside the caption
        // files.
        setApplyEmbeddedStyles(false)
    } finally {
        typedArray.recycle()
    }
}

/**
 * The block edits defaults built from context before they are wrapped and set. Returns the same
 * builder for chaining.
 */
inline fun p_2.b_2.setTrackSelectionParameters(
    context: Context,
    block: j9.c_2.d.() -> Unit
): p_2.b_2 {
    val defaultValue = j9.c_2.d(context)
    defaultValue.block()
    val trackSelectionParams = j9.c_2.c_3(defaultValue)
    val factory = j9.a_2.b_2()

    this.a(j9.c_2(
        trackSelectionParams,
        factory
    ))
    return this
}
