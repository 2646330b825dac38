/*
 * Glide decoder that turns an input stream into a parsed SVG.
 */
package com.mc.core.utils

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.IOException
import java.io.InputStream

class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    override fun handles(source: InputStream, options: Options): Boolean {
        // Every stream is accepted; decode fails with an IOException for input that is not SVG.
        return true
    }

    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)
            return SimpleResource(svg)
        } catch (e: SVGParseException) {
            // Parse errors are wrapped in IOException to match the declared @Throws.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
