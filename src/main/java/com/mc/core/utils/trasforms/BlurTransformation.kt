package com.mc.core.utils.trasforms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

// Custom glide transformation for image blur on load with Glide
// Provides apt transformation for any image/bitmap loaded using Glide
class BlurTransformation(
    val context: Context,
    val radius : Float
) : BitmapTransformation() {
    @SuppressLint("NewApi")
    override fun transform(
        pool : BitmapPool,
        toTransform : Bitmap,
        outWidth : Int,
        outHeight : Int
    ): Bitmap {
        // Render script with the blur
        val renderScript = RenderScript.create(context)
        // Glide owns toTransform, so the blur works on a mutable ARGB_8888 copy. Its four 8-bit
        // channels match the U8_4 element the script expects.
        val blurMap = toTransform.copy(Bitmap.Config.ARGB_8888 , true)

        //Allocation with the copy
        val input = Allocation.createFromBitmap(
            renderScript,
            blurMap,
            Allocation.MipmapControl.MIPMAP_FULL,
            Allocation.USAGE_SHARED
        )

        // The output has the same type and size as the input, so its pixels can be copied straight
        // back into blurMap.
        val output = Allocation.createTyped(renderScript , input.type)

        //Set up the script
        val script = ScriptIntrinsicBlur.create(renderScript , Element.U8_4(renderScript))
        script.setInput(input)
        // ScriptIntrinsicBlur accepts radius above 0 up to 25. Other values throw.
        script.setRadius(radius) // Values ranging from 0(minimal blur) to 25(max blur)
        script.forEach(output)

        //Write output
        output.copyTo(blurMap)
        script.destroy()
        output.destroy()
        input.destroy()
        renderScript.destroy()

        // The returned bitmap is the blurred copy. The source bitmap is left unchanged.
        return blurMap
    }

    override fun updateDiskCacheKey(messageDigest : MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(radius.toString().toByteArray(Key.CHARSET))
    }

    val id: String
        get() = ID

    companion object {
        // CONSTANTS
        const val ID = "com.mc.core.utils.trasforms.BlurTransformation"
        val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
