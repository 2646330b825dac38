package com.mc.core.utils

import c6.i_2
import c6.k_2

import e6.v_2

import java.io.IOException
import java.io.InputStream

import z6.g_2
import z6.j_2

class SvgDecoder : k_2<InputStream, g_2> {
    override fun handles(source: InputStream, options: i_2): Boolean {
        // Every stream is accepted; decode fails with an IOException for input that is not SVG.
        return true
    }

    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: i_2): v_2<g_2> {
        try {
            // Width, height and options are ignored, and the stream is parsed as is.
            val svg = j_2().h(source)
            return k6.b_2(svg)
        } catch (e: z6.i_2) {
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
