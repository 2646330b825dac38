/*
 * Draws an avatar placeholder as a square bitmap: a filled circle or square in the background
 * color, with the optional label drawn centered on top. buildPainter and buildDrawable wrap a
 * newly built bitmap for Compose or for views.
 */
package com.mc.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.TypefaceCompat

import com.mc.core.R
import com.mc.utils.getColorCompat

class AvatarPlaceholderBuilder(
    val context: Context,
    val label: String? = null,
    val textSize: Float? = null,
    size: Int = 0,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    private val isCircle: Boolean = false
) {
    /**
     * A size of zero or less falls back to the toolbar avatar dimension resource.
     */
    private val avatarSize = when {
        size <= 0 -> context.resources.getDimensionPixelSize(R.dimen.profile_toolbar_avatar_size)
        else -> size
    }

    private fun textPainter(): TextPaint {
        val textPainter = TextPaint().apply {
            isAntiAlias = true
            typeface = TypefaceCompat.create(context, Typeface.SANS_SERIF, Typeface.NORMAL)
            // Without an explicit text size the label is half the avatar side, for example 40 px
            // for an 80 px avatar.
            this.textSize = this@AvatarPlaceholderBuilder.textSize ?: (avatarSize * 0.5f)
            color = textColor ?: Color.BLACK
        }
        return textPainter
    }

    private fun drawCenter(canvas: Canvas, paint: Paint, text: String) {
        // The clip bounds give the canvas size, and r is then reused to hold the text bounds.
        val r = Rect().also(canvas::getClipBounds)
        val cHeight = r.height()
        val cWidth = r.width()

        paint.textAlign = Paint.Align.LEFT
        paint.getTextBounds(text, 0, text.length, r)
        // getTextBounds measures from the origin and baseline, so left alignment plus subtracting
        // the bounds' left and bottom offsets puts the center of the glyph box at the center of
        // the canvas.
        canvas.drawText(
            text,
            cWidth / 2f - r.width() / 2f - r.left,
            cHeight / 2f + r.height() / 2f - r.bottom,
            paint
        )
    }

    fun buildBitmap(): Bitmap {
        val textPainter = textPainter()
        val bitmapPainter = Paint().apply {
            isAntiAlias = true
            color = backgroundColor ?: context.getColorCompat(R.color.gray_06)
        }

        val canvasBitmap = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(canvasBitmap)
        bitmapPainter.textAlign = Paint.Align.CENTER

        if (isCircle) {
            canvas.drawCircle(
                avatarSize / 2f,
                avatarSize / 2f,
                avatarSize / 2f,
                bitmapPainter
            )
        } else {
            canvas.drawRect(0f, 0f, avatarSize.toFloat(), avatarSize.toFloat(), bitmapPainter)
        }

        if (!label.isNullOrEmpty()) {
            drawCenter(canvas, textPainter, label)
        }
        return canvasBitmap
    }

    /**
     * Each call renders a new bitmap.
     */
    fun buildPainter(): Painter = BitmapPainter(buildBitmap().asImageBitmap())
    fun buildDrawable() = BitmapDrawable(context.resources, buildBitmap())
}
