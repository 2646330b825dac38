/*
 * Converts a decoded SVG into a Glide PictureDrawable resource: it reads the document's own size,
 * records one rendering at that size into a Picture, and wraps the drawable in a SimpleResource.
 */
package com.mc.core.utils

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(
        toTranscode : Resource<SVG>,
        options : Options
    ): Resource<PictureDrawable> {
        val svg = toTranscode.get()

        // documentWidth / documentHeight throw "SVG document is empty" when there is no root element
        val width = svg.documentWidth.toInt()
        val height = svg.documentHeight.toInt()

        val picture = svg.renderToPicture(width , height , null)

        val pictureDrawable = PictureDrawable(picture)

        return SimpleResource(pictureDrawable)
    }
}
