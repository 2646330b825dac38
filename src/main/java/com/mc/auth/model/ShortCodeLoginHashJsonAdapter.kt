package com.mc.auth.model

import bi.z_2
import java.lang.reflect.Constructor
import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2
import rf.c_2

@Suppress("RedundantVisibilityModifier", "unused")
public class ShortCodeLoginHashJsonAdapter(moshi: e0_2) : q_2<ShortCodeLoginHash>() {
    /**
     * The branch numbers in fromJson follow this name order, so reordering the names means
     * renumbering the branches.
     */
    private val options: v_2.a_2 = v_2.a_2.a("short_code", "nonce",
        "polling_interval_in_seconds")

    private val stringAdapter: q_2<String> = moshi.c<String>(String::class.java, z_2.v,
        "shortCode")

    private val intAdapter: q_2<Int> = moshi.c<Int>(Int::class.java, z_2.v,
        "pollingIntervalInSeconds")

    @Volatile
    private var constructorRef: Constructor<ShortCodeLoginHash>? = null

    override fun fromJson(reader: v_2): ShortCodeLoginHash {
        var shortCode: String? = null
        var nonce: String? = null
        // This is only a placeholder. When the key is absent, bit 2 stays set and the constructor
        // applies the default of 5 instead.
        var pollingIntervalInSeconds: Int? = 0
        // All bits set means every defaulted parameter takes its default. Bit 2 (0x4) belongs to
        // pollingIntervalInSeconds, the third constructor parameter.
        var mask0 = -1
        reader.b()
        while (reader.hasNext()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.J()
                    reader.s()
                }
                // An explicit null is rejected here, while a missing key is rejected only when the
                // object is built.
                0 -> shortCode = stringAdapter.fromJson(reader) ?: throw c_2.n("shortCode",
                        "short_code", reader)
                1 -> nonce = stringAdapter.fromJson(reader) ?: throw c_2.n("nonce", "nonce",
                        reader)
                2 -> {
                    pollingIntervalInSeconds = intAdapter.fromJson(reader) ?:
                            throw c_2.n("pollingIntervalInSeconds",
                                "polling_interval_in_seconds", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.e()
        // The mask equals this value only if branch 2 ran, so the !! below reads the value that
        // branch assigned.
        if (mask0 == 0xfffffffb.toInt()) {
            // We can simply return the instance right away
            return ShortCodeLoginHash(
                shortCode = shortCode ?: throw c_2.h("shortCode", "short_code", reader),
                nonce = nonce ?: throw c_2.h("nonce", "nonce", reader),
                pollingIntervalInSeconds = pollingIntervalInSeconds!!
            )
        } else {
            // The constructor is cached in a volatile field. Two threads racing here may each look
            // it up, and both get an equivalent result.
            val localConstructorRef = this.constructorRef
            val constructorRef = localConstructorRef ?:
            ShortCodeLoginHash::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                c_2.c).also {
                    this.constructorRef = it }
            // For example, JSON without polling_interval_in_seconds leaves mask0 at -1, so the
            // object gets 5 seconds.
            val result: ShortCodeLoginHash = constructorRef.newInstance(
                shortCode ?: throw c_2.h("shortCode", "short_code", reader),
                nonce ?: throw c_2.h("nonce", "nonce", reader),
                pollingIntervalInSeconds,
                mask0,
                 /* DefaultConstructorMarker */null
            )
            return result
        }
    }

    /**
     * A null value is refused rather than written. The keys always go out in this fixed order.
     */
    override fun toJson(writer: a0_2, value_: ShortCodeLoginHash?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("short_code")
        stringAdapter.toJson(writer, value_.shortCode)
        writer.l("nonce")
        stringAdapter.toJson(writer, value_.nonce)
        writer.l("polling_interval_in_seconds")
        intAdapter.toJson(writer, value_.pollingIntervalInSeconds)
        writer.f()
    }

    /**
     * A capacity of 40 is the exact length of "GeneratedJsonAdapter(ShortCodeLoginHash)": 21 + 18
     * + 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ShortCodeLoginHash").append(')') }
}
