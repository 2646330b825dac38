package com.mc.core.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

import timber.log.Timber

/**
 * Glide listener for SVG images. An SVG arrives as a PictureDrawable, which hardware-accelerated
 * views cannot draw, so its view is switched to a software layer; on failure the view goes back to
 * no layer. The listener never consumes the event, so Glide still sets the image itself.
 */
class SvgRequestListener : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Timber.w(e, "SVG load failed: %s", model)
        (target as? ImageViewTarget<*>)?.view?.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val layerType = if (resource is PictureDrawable) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE
        (target as? ImageViewTarget<*>)?.view?.setLayerType(layerType, null)
        return false
    }
}
