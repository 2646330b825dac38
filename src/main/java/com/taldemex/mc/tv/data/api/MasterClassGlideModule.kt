package com.taldemex.mc.tv.data.api

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import com.mc.core.utils.SvgDecoder
import com.mc.core.utils.SvgDrawableTranscoder

import java.io.InputStream

/**
 * The app's Glide module: SVG streams are decoded with SvgDecoder and turned into PictureDrawables
 * by SvgDrawableTranscoder, so SVG URLs load like any other image. GlideApp applies it to the
 * Glide instance, since no annotation processor generates Glide's module lookup in this build.
 */
class MasterClassGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry
            .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * No library modules are declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
