package com.evvaria.data.moshi

import java.lang.reflect.Type

import nm.a_2

import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.s_2
import pf.v_2

/**
 * A failsafe to catch any json type mismatches.
 * We're not interested in the specifics, but rather simply "fail silently" and skip the problematic nodes when we parse, so we don't throw and terminate our parsing completely.
 */
abstract class SafeCollectionJsonAdapter<C : MutableCollection<T>, T> private constructor(
  private val elementAdapter: q_2<T>
) : q_2<C>() {

  /**
   * Each element is decoded inside its own try, so one s_2 is logged and the rest of the
   * collection is still read.
   */
  override fun fromJson(reader: v_2): C {
    val result = newCollection()
    reader.a()
    while (reader.hasNext()) {
      try {
        result.add(elementAdapter.fromJson(reader))
      } catch (e: s_2) {
        a_2.e(e) // log the type mismatch
        // Reads off the tokens left over from the failed element before the outer loop continues.
        while (reader.hasNext()) {
          reader.s()
        }
        if (reader.q() == v_2.b_2.END_OBJECT) {
          reader.e()
        }
      }
    }
    reader.c()
    return result
  }

  override fun toJson(writer: a0_2, value: C?) {
    writer.a()
    // A null value writes nothing between the two writer calls.
    value?.forEach { elementAdapter.toJson(writer, it) }
    writer.e()
  }

  abstract fun newCollection(): C

  override fun toString(): String {
    return "${elementAdapter}.collection()"
  }

  companion object Factory : q_2.e_2 {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: e0_2): q_2<*>? {
      // Returns null for annotated types and for anything but List, Collection or Set.
      if (!annotations.isEmpty()) return null
      val rawType = i0.c(type)
      return when {
        // List and Collection both get an ArrayList. Set gets a LinkedHashSet, which keeps JSON
        // order and drops duplicate elements.
        rawType == List::class.java || rawType == Collection::class.java ->
          newArrayListAdapter<Any>(type, moshi).nullSafe()
        rawType == Set::class.java ->
          newLinkedHashSetAdapter<Any>(type, moshi).nullSafe()
        else ->
          null
      }
    }

    private fun <T> newArrayListAdapter(
      type: Type,
      moshi: e0_2
    ): q_2<MutableCollection<T>> {
      val elementType = i0.a(type)
      val elementAdapter = moshi.b<T>(elementType)
      return object : SafeCollectionJsonAdapter<MutableCollection<T>, T>(elementAdapter) {
        override fun newCollection(): MutableCollection<T> = ArrayList<T>()
      }
    }

    private fun <T> newLinkedHashSetAdapter(
      type: Type,
      moshi: e0_2
    ): q_2<MutableSet<T>> {
      val elementType = i0.a(type)
      val elementAdapter = moshi.b<T>(elementType)
      return object : SafeCollectionJsonAdapter<MutableSet<T>, T>(elementAdapter) {
        override fun newCollection(): MutableSet<T> = LinkedHashSet<T>()
      }
    }
  }
}
