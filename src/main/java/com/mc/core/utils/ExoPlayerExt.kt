/*
 * Holds two ExoPlayer setup helpers. One applies caption colours and text size from a style
 * resource to a SubtitleView. The other builds a DefaultTrackSelector from default parameters,
 * adjusted by a caller block, with adaptive track selection.
 */
package com.mc.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.StyleRes
import com.google.android.exoplayer2.ui.SubtitleView
import com.mc.core.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat

@SuppressLint("Recycle")
fun SubtitleView.setStyle(@StyleRes style: Int) {
    // The typed array is recycled in finally, so it is released even if reading an attribute
    // throws.
    val typedArray = context.obtainStyledAttributes(style, R.styleable.SubtitleView)
    try {
        val textSize =
            typedArray.getDimension(R.styleable.SubtitleView_android_textSize, 0F)
        val textColor =
            typedArray.getColor(R.styleable.SubtitleView_android_textColor, Color.WHITE)
        val backgroundColor =
            typedArray.getColor(R.styleable.SubtitleView_backgroundColor, Color.BLACK)
        // A missing or zero size keeps the view's current size. Otherwise the dimension, already
        // in pixels, is set as a fixed size.
        if (textSize > 0) {
            setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        // The window colour is transparent and no typeface is given. Embedded styles are then
        // switched off so these colours win over the caption file's own.
        setStyle(CaptionStyleCompat(
            textColor,
            backgroundColor,
            Color.TRANSPARENT,
            0,
            Color.WHITE,
            null
        ))

        setApplyEmbeddedStyles(false)
    } finally {
        typedArray.recycle()
    }
}

inline fun ExoPlayer.Builder.setTrackSelectionParameters(
    context: Context,
    block: DefaultTrackSelector.ParametersBuilder.() -> Unit
): ExoPlayer.Builder {
    // Parameters start from the context's defaults, and the block changes only what it sets. The
    // builder is returned for chaining.
    val defaultValue = DefaultTrackSelector.ParametersBuilder(context)
    defaultValue.block()
    val trackSelectionParams = defaultValue.build()
    val factory = AdaptiveTrackSelection.Factory()

    this.setTrackSelector(DefaultTrackSelector(
        trackSelectionParams,
        factory
    ))
    return this
}
