/*
 * Converts JSON objects to and from UserDTO for Moshi, matching fifteen fixed keys. The
 * constructor asks the Moshi instance once for one adapter per distinct value type, and both
 * directions reuse these adapters, so the nested entitlement object goes to whatever adapter Moshi
 * holds for UserEntitlementDTO. fromJson stores each matched key in a local, skips any other key,
 * and builds the DTO only after the object closes, which is where absent required keys are
 * reported. toJson writes the keys in the same order as the options table.
 */
package com.evvaria.data.rest.response.account


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class UserDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDTO>() {
    /**
     * Each name's position is the index that selectName returns and that the when in fromJson
     * branches on (e.g. "slug" is 11), so inserting or reordering names here means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "profile_id", "profile_photo_url", "locale",
        "subtitle_enabled", "mature_content_enabled", "first_name", "last_name", "active_annual_pass",
        "gdpr_opt_in", "slug", "entitlement", "enrolled_courses", "requires_consent")

    /**
     * The trailing string on this and the other adapters only labels one field; each adapter is
     * shared by every field of its type.
     */
    private  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "profile_id")

    /**
     * Shared by all five optional string fields, not only profile_photo_url.
     */
    private  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "profile_photo_url")

    /**
     * The boxed Boolean type lets this adapter return null, unlike booleanAdapter; it serves the
     * four optional flags.
     */
    private  val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "subtitle_enabled")

    private  val nullableUserEntitlementDTOAdapter: JsonAdapter<UserEntitlementDTO?> =
        moshi.adapter(UserEntitlementDTO::class.java, emptySet(), "entitlement")

    /**
     * The Set<String> type is built at runtime because Set::class.java alone does not carry the
     * element type.
     */
    private  val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "enrolled_courses")

    private  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "requires_consent")

    /**
     * A capacity of 29 is the exact result length: 21 prefix characters, 7 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("UserDTO").append(')')
    }

    /**
     * Required keys are id, email, profile_id and requires_consent. If one of them holds JSON
     * null, parsing fails at once with unexpectedNull, and if one never appears, missingProperty
     * is thrown after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): UserDTO {
        var id: Long? = null
        var email: String? = null
        var profile_id: Int? = null
        var profile_photo_url: String? = null
        var locale: String? = null
        var subtitle_enabled: Boolean? = null
        var mature_content_enabled: Boolean? = null
        var first_name: String? = null
        var last_name: String? = null
        var active_annual_pass: Boolean? = null
        var gdpr_opt_in: Boolean? = null
        var slug: String? = null
        var entitlement: UserEntitlementDTO? = null
        var enrolled_courses: Set<String>? = null
        var requires_consent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; a repeated
            // key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // The whole value is skipped, nested objects or arrays included, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                2 -> {
                    profile_id = intAdapter.fromJson(reader)
                    if (profile_id == null) {
                        throw Util.unexpectedNull("profile_id", "profile_id", reader)
                    }
                }
                // Optional fields are stored unchecked, so both an explicit null and an absent key
                // end as null in the DTO.
                3 -> profile_photo_url = nullableStringAdapter.fromJson(reader)
                4 -> locale = nullableStringAdapter.fromJson(reader)
                5 -> subtitle_enabled = nullableBooleanAdapter.fromJson(reader)
                6 -> mature_content_enabled = nullableBooleanAdapter.fromJson(reader)
                7 -> first_name = nullableStringAdapter.fromJson(reader)
                8 -> last_name = nullableStringAdapter.fromJson(reader)
                9 -> active_annual_pass = nullableBooleanAdapter.fromJson(reader)
                10 -> gdpr_opt_in = nullableBooleanAdapter.fromJson(reader)
                11 -> slug = nullableStringAdapter.fromJson(reader)
                12 -> entitlement = nullableUserEntitlementDTOAdapter.fromJson(reader)
                13 -> enrolled_courses = nullableSetOfStringAdapter.fromJson(reader)
                14 -> {
                    requires_consent = booleanAdapter.fromJson(reader)
                    if (requires_consent == null) {
                        throw Util.unexpectedNull("requires_consent",
                            "requires_consent", reader)
                    }
                }
            }
        }
        // Arguments are checked in order, so {"id":1,"email":"a"} fails on profile_id and never
        // reaches the requires_consent check.
        reader.endObject()
        return UserDTO(id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            profile_id = profile_id ?: throw Util.missingProperty("profile_id", "profile_id", reader),
            profile_photo_url = profile_photo_url,
            locale = locale, subtitle_enabled = subtitle_enabled, mature_content_enabled = mature_content_enabled,
            first_name = first_name, last_name = last_name, active_annual_pass = active_annual_pass,
            gdpr_opt_in = gdpr_opt_in, slug = slug, entitlement = entitlement, enrolled_courses = enrolled_courses,
            requires_consent = if (requires_consent == null) {
                throw Util.missingProperty("requires_consent", "requires_consent", reader)
            } else {
                requires_consent
            })
    }

    /**
     * Null optional values pass through the nullable adapters, so the writer's serializeNulls
     * setting decides whether they appear as null or are left out.
     */
    override fun toJson(writer: JsonWriter, value_: UserDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("profile_id")
        intAdapter.toJson(writer, value_.profile_id)
        writer.name("profile_photo_url")
        nullableStringAdapter.toJson(writer, value_.profile_photo_url)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("subtitle_enabled")
        nullableBooleanAdapter.toJson(writer, value_.subtitle_enabled)
        writer.name("mature_content_enabled")
        nullableBooleanAdapter.toJson(writer, value_.mature_content_enabled)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.first_name)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.last_name)
        writer.name("active_annual_pass")
        nullableBooleanAdapter.toJson(writer, value_.active_annual_pass)
        writer.name("gdpr_opt_in")
        nullableBooleanAdapter.toJson(writer, value_.gdpr_opt_in)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("entitlement")
        nullableUserEntitlementDTOAdapter.toJson(writer, value_.entitlement)
        writer.name("enrolled_courses")
        nullableSetOfStringAdapter.toJson(writer, value_.enrolled_courses)
        writer.name("requires_consent")
        booleanAdapter.toJson(writer, value_.requires_consent)
        writer.endObject()
    }
}
