/*
 * Reads and writes a Link as a JSON object with text and url keys. It uses the same presence mask
 * as the CuePoint adapter, with bit 0 for text and bit 1 for url. When both keys were read, Link
 * is built directly; otherwise the cached reflective default-argument constructor fills in the
 * missing ones.
 */
package com.evvaria.clientmodels.media

import com.evvaria.clientmodels.media.Video.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_LinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Link>() {
    /**
     * Positions in this list are the cases selectName returns below: 0 for text, 1 for url, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Link>? = null
    override fun fromJson(reader: JsonReader): Link {
        var text: String? = null
        var url: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys other than text and url are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are clear. For example, JSON with only url leaves the mask at
        // 0xfffffffd, so text takes its default.
        if (mask == 0xfffffffc.toInt()) {
            return Link(text, url)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = Link::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(text, url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Video.Link)"
    }
}
