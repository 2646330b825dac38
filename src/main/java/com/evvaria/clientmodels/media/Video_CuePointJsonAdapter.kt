/*
 * Reads and writes a CuePoint as a JSON object with the keys name, type, time, metadata and
 * force_stop, the last mapped to isForceStop. fromJson records in a bit mask which keys were
 * present. When all five were present, it calls the constructor directly. Otherwise it calls
 * CuePoint's default-argument constructor, found by reflection once and cached, so absent keys
 * take the class's defaults.
 */
package com.evvaria.clientmodels.media

import com.evvaria.clientmodels.media.Video.CuePoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_CuePointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CuePoint>() {
    /**
     * The index of each name in this list is the case number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "time", "metadata", "force_stop")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "time")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isForceStop")

    /**
     * The constructor is cached after the first reflective lookup; volatile makes a reference
     * stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CuePoint>? = null
    override fun fromJson(reader: JsonReader): CuePoint {
        var name: String? = null
        var type: String? = null
        var time: Float? = null
        var metadata: String? = null
        var isForceStop: Boolean? = null
        reader.beginObject()
        // The mask starts with every bit set. Reading key i clears bit i, so a bit still set marks
        // a missing key whose constructor default should be used. An explicit JSON null still
        // clears the bit and passes null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    time = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    metadata = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isForceStop = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear, so every key was present.
        if (mask == 0xffffffe0.toInt()) {
            return CuePoint(name, type, time, metadata, isForceStop)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = CuePoint::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // The int mask tells the constructor which parameters to default. With only name and time
        // present, the mask is 0xfffffffa, so type, metadata and isForceStop take their defaults;
        // the trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
            name,
            type,
            time,
            metadata,
            isForceStop,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CuePoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("time")
        nullableFloatAdapter.toJson(writer, value_.time)
        writer.name("metadata")
        nullableStringAdapter.toJson(writer, value_.metadata)
        writer.name("force_stop")
        nullableBooleanAdapter.toJson(writer, value_.isForceStop)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Video.CuePoint)"
    }
}
