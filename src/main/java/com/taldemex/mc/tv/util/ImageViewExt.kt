/*
 * Glide helpers that load remote images into image views. Each loader uses the application
 * context, so its request is not bound to the calling screen's lifecycle. clear cancels such a
 * request and empties the view.
 */
package com.taldemex.mc.tv.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.caverock.androidsvg.SVGImageView
import com.mc.core.utils.AvatarPlaceholderBuilder
import com.mc.core.utils.SvgRequestListener
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.data.api.GlideApp

fun ImageView.clear() {
    // Clearing cancels any in-flight load before the drawable is dropped, so a late result cannot
    // refill the view.
    GlideApp.with(context).clear(this)
    setImageDrawable(null)
}

/**
 * The backgroundColor argument, when given, becomes the placeholder's text color, while the
 * placeholder background is always mc_black. The placeholder size comes from layoutParams.width,
 * so layout params must be set before the call.
 */
fun ImageView.loadAvatarUserImage(imageUrl: String?, @ColorInt backgroundColor: Int? = null) {
    GlideApp
        .with(context.applicationContext)
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(
            AvatarPlaceholderBuilder(
                context = context,
                backgroundColor = ContextCompat.getColor(context, R.color.mc_black),
                textColor = backgroundColor ?: ContextCompat.getColor(context, R.color.gray_06),
                size = layoutParams.width
            ).buildDrawable()
        )
        .into(this)
}

fun ImageView.loadImage(
    url: String?,
    centerCrop: Boolean = true,
    circleCrop: Boolean = false,
    roundedCorners: Boolean = false,
    @DrawableRes placeholderImageId: Int? = R.drawable.img_placeholder,
    @DrawableRes errorImageId: Int? = R.drawable.img_placeholder,
    fadeIn: Boolean = false,
    listener: RequestListener<Drawable>? = null
) {

    GlideApp
        .with(context.applicationContext)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply {

            if (placeholderImageId != null) placeholder(placeholderImageId)
            if (errorImageId != null) error(errorImageId)

            // Each crop or transform call replaces the previous transformation: with both crop
            // flags true, circleCrop wins, and roundedCorners overrides both.
            if (centerCrop) centerCrop()

            if (circleCrop) circleCrop()

            if (roundedCorners) transform(
                RoundedCorners(
                    resources.getDimensionPixelSize(R.dimen.rounded_corner_radius)
                )
            )

            if (fadeIn) {
                transition(DrawableTransitionOptions.withCrossFade(FADE_IN_DURATION_MS))
            }

            listener(listener)
        }
        .into(this)
}

/**
 * Cross-fade length in milliseconds, used when loadImage gets fadeIn = true.
 */
const val FADE_IN_DURATION_MS = 300

fun SVGImageView.loadSVGImage(url: String?) {

    // DiskCacheStrategy.DATA caches only the downloaded source bytes, not decoded results.
    GlideApp.with(context.applicationContext)
        .load(url)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .listener(SvgRequestListener())
        .into(this)
}
