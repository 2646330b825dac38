/*
 * Reads and writes ProductDTO by hand with Moshi's streaming reader and writer. Each field's value
 * goes through an adapter obtained once from the supplied Moshi instance.
 */
package com.evvaria.data.rest.response.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDTO>() {
  /**
   * selectName returns a key's position in this list, so index 0 is id and 1 is
   * product_ltv_in_usd; reordering the list requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "product_ltv_in_usd")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "product_ltv_in_usd")

  /**
   * The capacity 32 is the exact length of "GeneratedJsonAdapter(ProductDTO)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProductDTO").append(')') }

  override fun fromJson(reader: JsonReader): ProductDTO {
    reader.beginObject()
    var id: String? = null
    var product_ltv_in_usd: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              id = stringAdapter.fromJson(reader)
              // An explicit JSON null for id fails here, whereas an absent id fails later with
              // missingProperty.
              if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
              }
          }
        1 -> product_ltv_in_usd = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so {"id":"p1","extra":1} yields id p1 and a null lifetime
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        product_ltv_in_usd = product_ltv_in_usd
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDTO?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("product_ltv_in_usd")
    nullableFloatAdapter.toJson(writer, value_.product_ltv_in_usd)
    writer.endObject()
  }
}
