package com.evvaria.data.moshi

import java.lang.reflect.Type

import timber.log.Timber

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * A failsafe to catch any json type mismatches.
 * We're not interested in the specifics, but rather simply "fail silently" and skip the problematic nodes when we parse, so we don't throw and terminate our parsing completely.
 */
abstract class SafeCollectionJsonAdapter<C : MutableCollection<T>, T> private constructor(
  private val elementAdapter: JsonAdapter<T>
) : JsonAdapter<C>() {

  /**
   * Each element is decoded inside its own try, so one JsonDataException is logged and the rest of the
   * collection is still read.
   */
  override fun fromJson(reader: JsonReader): C {
    val result = newCollection()
    reader.beginArray()
    while (reader.hasNext()) {
      try {
        result.add(elementAdapter.fromJson(reader) as T)
      } catch (e: JsonDataException) {
        Timber.e(e) // log the type mismatch
        // Reads off the tokens left over from the failed element before the outer loop continues.
        while (reader.hasNext()) {
          reader.skipValue()
        }
        if (reader.peek() == JsonReader.Token.END_OBJECT) {
          reader.endObject()
        }
      }
    }
    reader.endArray()
    return result
  }

  override fun toJson(writer: JsonWriter, value: C?) {
    writer.beginArray()
    // A null value writes nothing between the two writer calls.
    value?.forEach { elementAdapter.toJson(writer, it) }
    writer.endArray()
  }

  abstract fun newCollection(): C

  override fun toString(): String {
    return "${elementAdapter}.collection()"
  }

  companion object Factory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
      // Returns null for annotated types and for anything but List, Collection or Set.
      if (!annotations.isEmpty()) return null
      val rawType = Types.getRawType(type)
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
      moshi: Moshi
    ): JsonAdapter<MutableCollection<T>> {
      val elementType = Types.collectionElementType(type, Collection::class.java)
      val elementAdapter = moshi.adapter<T>(elementType)
      return object : SafeCollectionJsonAdapter<MutableCollection<T>, T>(elementAdapter) {
        override fun newCollection(): MutableCollection<T> = ArrayList<T>()
      }
    }

    private fun <T> newLinkedHashSetAdapter(
      type: Type,
      moshi: Moshi
    ): JsonAdapter<MutableSet<T>> {
      val elementType = Types.collectionElementType(type, Collection::class.java)
      val elementAdapter = moshi.adapter<T>(elementType)
      return object : SafeCollectionJsonAdapter<MutableSet<T>, T>(elementAdapter) {
        override fun newCollection(): MutableSet<T> = LinkedHashSet<T>()
      }
    }
  }
}
