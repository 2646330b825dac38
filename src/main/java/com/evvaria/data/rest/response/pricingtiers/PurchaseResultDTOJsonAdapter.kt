/*
 * Reads and writes PurchaseResultDTO as a JSON object by hand with Moshi. fromJson collects the
 * two known fields into locals, skips any other keys, and then builds the DTO. toJson always
 * writes both keys in a fixed order. Nested values go through adapters that are fetched once from
 * the supplied Moshi when the adapter is constructed.
 */
package com.evvaria.data.rest.response.pricingtiers

import com.evvaria.data.rest.response.subscriptions.ProductDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PurchaseResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseResultDTO>() {

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("PurchaseResultDTO")
        append(')')
    }


    /**
     * The index order here must match the branches in fromJson: 0 is id and 1 is products.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "products")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfProductDTOAdapter: JsonAdapter<List<ProductDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDTO::class.java), emptySet(), "products")

    override fun fromJson(reader: JsonReader): PurchaseResultDTO? {

        var id: String? = null
        var products: List<ProductDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
                // An explicit JSON null for id fails at once instead of being treated as absent.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "id", reader)
                // Products may be null or absent, and either way the field stays null.
                1 -> products = nullableListOfProductDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id key is an error, so a payload that holds only products fails here.
        return PurchaseResultDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("products")
        nullableListOfProductDTOAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
