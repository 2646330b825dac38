/*
 * Converts JSON objects to and from UserEntitlementDTO for Moshi, reading seven fixed keys, of
 * which only id and name are required. The adapters for each value type are obtained once in the
 * constructor and reused by both directions, while the list of benefits goes to whatever adapter
 * Moshi holds for UserBenefitsDTO. fromJson collects the matched values into locals and checks the
 * required ones only after the object is closed. toJson writes all seven keys in the order of the
 * options table.
 */
package com.evvaria.data.rest.response.account


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class UserEntitlementDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEntitlementDTO>() {
    /**
     * The position of each name is the index that fromJson's when branches on; for example,
     * "hierarchy" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "benefits", "google_product_id",
        "mobile_display_name", "alternate_google_product_ids", "hierarchy")

    /**
     * The single non-null string adapter, shared by id and name.
     */
    private  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private  val nullableListOfUserBenefitsDTOAdapter: JsonAdapter<List<UserBenefitsDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserBenefitsDTO::class.java), emptySet(), "benefits")

    /**
     * Shared by google_product_id and mobile_display_name.
     */
    private  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "google_product_id")

    /**
     * The List<String> type is built at runtime so that Moshi keeps the element type.
     */
    private  val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "alternate_google_product_ids")

    /**
     * The boxed Int type lets a JSON null hierarchy come through as null, which toModel later
     * turns into -1.
     */
    private  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "hierarchy")

    /**
     * A capacity of 40 is the exact result length: 21 prefix characters, 18 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserEntitlementDTO").append(')')
    }

    /**
     * If id or name is JSON null, parsing fails with unexpectedNull; if either key is absent,
     * missingProperty is thrown after the object has been consumed. The other five keys may be
     * null or absent.
     */
    override fun fromJson(reader: JsonReader): UserEntitlementDTO {
        var id: String? = null
        var name: String? = null
        var benefits: List<UserBenefitsDTO>? = null
        var google_product_id: String? = null
        var mobile_display_name: String? = null
        var alternate_google_product_ids: List<String>? = null
        var hierarchy: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its full value, so fields added to
                    // the payload later do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> benefits = nullableListOfUserBenefitsDTOAdapter.fromJson(reader)
                3 -> google_product_id = nullableStringAdapter.fromJson(reader)
                4 -> mobile_display_name = nullableStringAdapter.fromJson(reader)
                5 -> alternate_google_product_ids =
                        nullableListOfStringAdapter.fromJson(reader)
                6 -> hierarchy = nullableIntAdapter.fromJson(reader)
            }
        }
        // Because id is checked before name, an object missing both reports only id.
        reader.endObject()
        return UserEntitlementDTO(id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader), benefits = benefits, google_product_id =
                google_product_id, mobile_display_name = mobile_display_name,
            alternate_google_product_ids = alternate_google_product_ids, hierarchy = hierarchy)
    }

    /**
     * Null optional fields go through the nullable adapters, so the writer's serializeNulls
     * setting decides whether they are written as null or left out.
     */
    override fun toJson(writer: JsonWriter, value_: UserEntitlementDTO?) {
        // This method never writes a JSON null for the whole object; callers that may pass null
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("benefits")
        nullableListOfUserBenefitsDTOAdapter.toJson(writer, value_.benefits)
        writer.name("google_product_id")
        nullableStringAdapter.toJson(writer, value_.google_product_id)
        writer.name("mobile_display_name")
        nullableStringAdapter.toJson(writer, value_.mobile_display_name)
        writer.name("alternate_google_product_ids")
        nullableListOfStringAdapter.toJson(writer, value_.alternate_google_product_ids)
        writer.name("hierarchy")
        nullableIntAdapter.toJson(writer, value_.hierarchy)
        writer.endObject()
    }
}
