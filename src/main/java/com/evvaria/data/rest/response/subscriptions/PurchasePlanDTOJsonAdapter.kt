/*
 * Parses and emits PurchasePlanDTO with Moshi's streaming API, handing the nested product object
 * to whichever ProductDTO adapter the Moshi instance returns.
 */
package com.evvaria.data.rest.response.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PurchasePlanDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchasePlanDTO>() {
  /**
   * Index 0 maps to mobile_display_name and 1 to product in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile_display_name", "product")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mobile_display_name")

  private val nullableProductDTOAdapter: JsonAdapter<ProductDTO?> =
      moshi.adapter(ProductDTO::class.java, emptySet(), "product")

  /**
   * 37 is the exact length of the produced name.
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("PurchasePlanDTO").append(')') }

  override fun fromJson(reader: JsonReader): PurchasePlanDTO {
    reader.beginObject()
    var mobile_display_name: String? = null
    var product: ProductDTO? = null
    // Both fields are nullable, so missing, null or unknown keys never fail here; if a key
    // repeats, its last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobile_display_name = nullableStringAdapter.fromJson(reader)
        1 -> product = nullableProductDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchasePlanDTO(
        mobile_display_name = mobile_display_name,
        product = product
    )
  }

  /**
   * Writes both keys in a fixed order, handing null values to the field adapters rather than
   * skipping them here.
   */
  override fun toJson(writer: JsonWriter, value_: PurchasePlanDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile_display_name")
    nullableStringAdapter.toJson(writer, value_.mobile_display_name)
    writer.name("product")
    nullableProductDTOAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
