/*
 * Scales an image so it covers the requested size and crops the overflow, with xPercentage and
 * yPercentage choosing which part of the excess stays visible. transform borrows a target bitmap
 * from Glide's pool and crop draws into it. If crop does not use the borrowed bitmap, it goes back
 * to the pool. updateDiskCacheKey adds both percentages, so differently anchored crops get
 * separate cache entries.
 */
package com.mc.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class CropTransformation(
    val context: Context,
    val xPercentage: Float = 0.5f,
    val yPercentage: Float = 0f
) : BitmapTransformation() {
    companion object {
        private const val id = "com.mc.core.utils.CropTransformation"
        private val idBytes = id.toByteArray(Charset.forName("UTF-8"))
        private val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
    }

    /**
     * A null input gives null. A bitmap already at the target size is returned as is, so the
     * recycled bitmap goes unused.
     */
    private fun crop(
        recycled: Bitmap?,
        toCrop: Bitmap?,
        width: Int,
        height: Int,
        xPercentage: Float,
        yPercentage: Float
    ): Bitmap? {
        if (toCrop == null) {
            return null
        } else if (toCrop.width == width && toCrop.height == height) {
            return toCrop
        }

        val matrix = Matrix()
        val scale: Float
        var dx: Float
        var dy = 0f

        // Comparing cross-multiplied sizes checks which image is relatively wider without
        // dividing. For example, 200x100 into 100x100 gives scale 1.0 and dx = (100 - 200) * 0.5 =
        // -50, keeping the centre. In the other case width drives the scale and yPercentage places
        // the image vertically, so the default 0 keeps the top.
        if (toCrop.width * height > toCrop.height * width) {
            scale = height.toFloat() / toCrop.height.toFloat()
            dx = (width - toCrop.width * scale) * xPercentage
        } else {
            scale = width.toFloat() / toCrop.width.toFloat()
            dx = 0f
            dy = (height - toCrop.height * scale) * yPercentage
        }

        matrix.setScale(scale, scale)
        // Half a pixel is added to both offsets before drawing.
        matrix.postTranslate((dx + 0.5f), (dy + 0.5f))
        val result = recycled ?: Bitmap.createBitmap(width, height, getSafeConfig(toCrop))

        // A pooled bitmap may carry a different alpha flag, so it is matched to the source.
        result.setHasAlpha(toCrop.hasAlpha())
        val canvas = Canvas(result)
        canvas.drawBitmap(toCrop, matrix, paint)

        return result
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        val borrowed = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val transformed = crop(borrowed, toTransform, outWidth, outHeight, xPercentage, yPercentage)
        // When crop returned the source unchanged, the borrowed bitmap was never drawn into and is
        // given back.
        if (borrowed != transformed) {
            pool.put(borrowed)
        }
        return transformed
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update("$xPercentage,$yPercentage".toByteArray(Charset.forName("UTF-8")))
    }

    private fun getSafeConfig(bitmap: Bitmap): Bitmap.Config {
        return bitmap.config ?: Bitmap.Config.ARGB_8888
    }
}
