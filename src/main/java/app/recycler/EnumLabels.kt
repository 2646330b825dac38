/*
 * Static helpers that map small 1-based integers to booleans or label strings. Unknown values give
 * the string "null" in the name functions but throw a NullPointerException in the boolean ones.
 * Other helpers build strings or add items to a list. The class itself casts listeners to p_2 and
 * passes its transition requests to createTransition.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

import com.taldemex.mc.tv.util.createTransition

import java.util.ArrayList

import m9.m_2

import r7.m0_2

import s7.p_2

class EnumLabels : m_2.a_2<Any?>, v6.d {
    constructor()

    constructor(fctry: p_2.a_2, config: m0_2, count: Int)

    /**
     * A listener that is not a p_2 fails the cast with a ClassCastException.
     */
    override fun invoke(listener: Any?) { (listener as p_2).s() }

    override fun a(target: c6.a_2, enabled: Boolean): v6.c_2 = createTransition(target, enabled)

    // Values are 1-based ordinals; anything else is rejected with a NullPointerException.
    companion object { @JvmStatic fun isPrimaryStrategy(s: Int): Boolean = when (s) { 1 -> true; 2 -> false; 3 -> true; 4 -> false; 5 -> false; else -> throw NullPointerException() }
// Here 1 and 2 are true and 3 to 5 are false. For example, 3 returns false and 0 throws.
@JvmStatic fun isCacheStrategy(s: Int): Boolean = when (s) { 1 -> true; 2 -> true; 3 -> false; 4 -> false; 5 -> false; else -> throw NullPointerException() }
// Adds the four strings in argument order and keeps any duplicates.
@JvmStatic fun addAllFour(list: ArrayList<String>, a: String, b: String, c: String, d: String) { list.add(a); list.add(b); list.add(c); list.add(d) }
// An unknown value returns the four-letter string "null", not a null reference. For example, 3
// returns "null".
@JvmStatic fun getStrategyName(strategy: Int): String = when (strategy) {
            1 -> "meet"
            2 -> "slice"
            else -> "null"
        }
@JvmStatic fun getStatusName(status: Int): String = when (status) {
            1 -> "OK"
            2 -> "BAD_CONFIG"
            else -> "null"
        }
// Each nullable value is passed to h_2.f together with the label that follows it, in three calls.
@JvmStatic fun requireNonNullPairs(peekCacheBeforeDecrypt: String?, peekCacheLabel: String, peekCacheBeforeRepeatable: String?, peekCacheRepeatableLabel: String, peekCacheBeforeNull: String?, peekCacheNullLabel: String) { kotlin.jvm.internal.h_2.f(peekCacheBeforeDecrypt, peekCacheLabel); kotlin.jvm.internal.h_2.f(peekCacheBeforeRepeatable, peekCacheRepeatableLabel); kotlin.jvm.internal.h_2.f(peekCacheBeforeNull, peekCacheNullLabel) }
// For example, ("id", 7) returns "id7".
@JvmStatic fun concatWithInt(s1: String, s2: Int): String = StringBuilder(s1).append(s2).toString()
// Only 5 is false. For example, 4 returns true and 6 throws.
@JvmStatic fun isCachingStrategy(s: Int): Boolean = when (s) { 1 -> true; 2 -> true; 3 -> true; 4 -> true; 5 -> false; else -> throw NullPointerException() }
// Values 1 to 6 name the stages in order. For example, 7 returns "null".
@JvmStatic fun getStageName(a: Int): String = when (a) { 1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
// Returns the builder's whole text, so anything already in b comes before the label.
@JvmStatic fun RecyclerView.appendExceptionLabel(b: StringBuilder): String { b.append(exceptionLabel()); return b.toString() }
// Throws a NullPointerException on every call, whatever the arguments.
@JvmStatic fun throwIncompatible(currentDepth: Int, newDepth: Int, t: Class<*>) { throw NullPointerException() }
// Returns the builder rather than a String, so callers can keep appending.
@JvmStatic fun concatWithIntAndSuffix(left: String, right: Int, suffix: String): StringBuilder = StringBuilder(left).append(right).append(suffix) } }
