/*
 * An abstract decoder base that turns each per-element read, which takes a descriptor and an
 * index, into the matching plain decodeX call, so subclasses only supply the primitive reads. The
 * descriptor and index are passed in but never read by these element methods. E checks the input's
 * buffer and then hands the same buffer to the subclass's L. The methods e and x resolve types
 * through k and q. A companion function decides from business settings whether an integration is
 * enabled.
 */
package ad

import android.graphics.Path
import android.graphics.Typeface

import com.segment.analytics.b0_2
import com.segment.analytics.i0

import java.nio.ByteBuffer
import java.util.HashMap

import kl.c1_2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

import pk.n1_2

abstract class a_2 : e_2, j8.b_2, Decoder, jl.a_2 {
    constructor()

    constructor(options: o0.a_2) {
        HashMap<Any, Any>()
    }

    override fun B(descriptor: c1_2, index: Int): Char = decodeChar()
    /**
     * The descriptor's c() is checked first, and decodeNotNullMark is read only when c() is false.
     * When that mark is false, decodeNull consumes the null and no value is decoded.
     */
    override fun C(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any? = if (deserializer.descriptor.c() || decodeNotNullMark()) decodeSerializableValue(deserializer) else decodeNull()
    override fun D(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()
    override fun E(input: j8.d): j8.a_2? {
        val buffer = input.x
        // The condition passed to h_2.r holds only when the buffer starts at position 0 and is
        // backed by an array with no offset before its data.
        androidx.compose.ui.platform.h_2.r(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // When input.r() is true, the result is null and L is never called. Otherwise L decodes
        // from the buffer that was just checked.
        return if (input.r()) null else L(input, buffer)
    }
    override fun J(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()
    override fun <T : Any> e(c: Class<T>): T? {
        // Returns null when k finds no provider for the class. Otherwise get() is asked again on
        // every call.
        val provider = k(c) ?: return null
        return provider.get()
    }
    override fun j(descriptor: SerialDescriptor, index: Int): Long = decodeLong()
    override fun n(descriptor: SerialDescriptor, index: Int): Int = decodeInt()
    override fun o(descriptor: c1_2, index: Int): Byte = decodeByte()
    /**
     * Unlike C, no not-null mark is read here, so the value is always decoded.
     */
    override fun t(descriptor: SerialDescriptor, index: Int, deserializer: hl.b_2<*>, previousValue: Any?): Any? = decodeSerializableValue(deserializer)
    override fun u(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()
    override fun v(descriptor: SerialDescriptor, index: Int): String = decodeString()
    override fun y(descriptor: c1_2, index: Int): Short = decodeShort()
    override fun A() {}

    abstract override fun decodeByte(): Byte
    abstract override fun decodeShort(): Short
    abstract override fun decodeFloat(): Float
    abstract override fun decodeDouble(): Double

    /**
     * Receives the same buffer that E checked, still at position 0.
     */
    abstract fun L(input: j8.d, buffer: ByteBuffer): j8.a_2?

    open fun M(): String? = null
    open fun N(): String? = null

    abstract fun O(x1: Float, y1: Float, x2: Float, y2: Float): Path

    open fun P(): String? = null

    abstract fun R(code: Int)
    abstract fun S(typeface: Typeface, value: Boolean)
    abstract fun T(source: sk.h_2): n1_2
    abstract fun U(key: String, value: nf.e_2, target: b0_2)

    /**
     * Subclasses may throw either of the two protobuf exception types declared here.
     */
    @Throws(com.google.crypto.tink.shaded.protobuf.k_2.b_2::class, com.google.protobuf.h_2.b_2::class)
    abstract fun V(bytes: ByteArray, offset: Int, length: Int)

    abstract override fun <T> decodeSerializableValue(deserializer: hl.b_2<T>): T
    abstract override fun decodeBoolean(): Boolean
    abstract override fun decodeChar(): Char
    abstract override fun decodeInt(): Int
    abstract override fun decodeNull(): Nothing?
    abstract override fun decodeString(): String
    abstract override fun decodeLong(): Long
    abstract override fun decodeNotNullMark(): Boolean

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> x(c: Class<T>): Set<T> = q(c).get() as Set<T>

    companion object {
        // "Segment.io" is always enabled; otherwise the key's own flag decides, then "All", defaulting to true.
        @JvmStatic
        fun isIntegrationEnabled(businessSettings: i0, integrationKey: String): Boolean {
            if (of.c_2.h(businessSettings) || "Segment.io" == integrationKey) return true
            var enabled = true
            // For example, with settings {"X": false, "All": true}, key "X" gives false and key
            // "Y" falls back to "All", giving true. With neither key present, the result stays
            // true.
            if (businessSettings.containsKey(integrationKey)) {
                enabled = businessSettings.a(integrationKey, true)
            } else if (businessSettings.containsKey("All")) {
                enabled = businessSettings.a("All", true)
            }
            return enabled
        }
    }
}
