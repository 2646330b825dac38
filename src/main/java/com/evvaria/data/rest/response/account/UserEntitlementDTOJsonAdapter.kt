package com.evvaria.data.rest.response.account

import bi.z_2

import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.v_2

import rf.c_2

/**
 * Reads and writes UserEntitlementDTO. Only id and name are required; the other five fields may be
 * absent or null.
 */
class UserEntitlementDTOJsonAdapter(
    moshi: e0_2
) : q_2<UserEntitlementDTO>() {
    /**
     * A name's position here is its branch number in fromJson, so 0 is "id" and 6 is "hierarchy".
     * Keep the list and the branches in step.
     */
    private val options: v_2.a_2 = v_2.a_2.a("id", "name", "benefits", "google_product_id",
        "mobile_display_name", "alternate_google_product_ids", "hierarchy")

    /**
     * Shared by the two required fields, id and name.
     */
    private  val stringAdapter: q_2<String> = moshi.c(String::class.java, z_2.v, "id")

    private  val nullableListOfUserBenefitsDTOAdapter: q_2<List<UserBenefitsDTO>?> =
        moshi.c(i0.d(List::class.java, UserBenefitsDTO::class.java), z_2.v, "benefits")

    /**
     * Shared by google_product_id and mobile_display_name.
     */
    private  val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, z_2.v,
        "google_product_id")

    private  val nullableListOfStringAdapter: q_2<List<String>?> =
        moshi.c(i0.d(List::class.java, String::class.java), z_2.v, "alternate_google_product_ids")

    /**
     * The boxed Int lets a null hierarchy stay null; toModel later turns it into -1.
     */
    private  val nullableIntAdapter: q_2<Int?> = moshi.c(Int::class.javaObjectType, z_2.v,
        "hierarchy")

    /**
     * Capacity 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for "UserEntitlementDTO"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserEntitlementDTO").append(')')
    }

    override fun fromJson(reader: v_2): UserEntitlementDTO {
        var id: String? = null
        var name: String? = null
        var benefits: List<UserBenefitsDTO>? = null
        var google_product_id: String? = null
        var mobile_display_name: String? = null
        var alternate_google_product_ids: List<String>? = null
        var hierarchy: Int? = null

        reader.b()
        while (reader.hasNext()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.J()
                    reader.s()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A null id or name fails here at once. A key that never appears fails after
                    // the loop instead.
                    if (id == null) {
                        throw c_2.n("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw c_2.n("name", "name", reader)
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
        reader.e()
        // Optional fields that were never set stay null in the result.
        return UserEntitlementDTO(id = id ?: throw c_2.h("id", "id", reader),
            name = name ?: throw c_2.h("name", "name", reader), benefits = benefits, google_product_id =
                google_product_id, mobile_display_name = mobile_display_name,
            alternate_google_product_ids = alternate_google_product_ids, hierarchy = hierarchy)
    }

    override fun toJson(writer: a0_2, value_: UserEntitlementDTO?) {
        // Null is rejected, so a nullable entitlement must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("id")
        stringAdapter.toJson(writer, value_.id)
        writer.l("name")
        stringAdapter.toJson(writer, value_.name)
        writer.l("benefits")
        nullableListOfUserBenefitsDTOAdapter.toJson(writer, value_.benefits)
        writer.l("google_product_id")
        nullableStringAdapter.toJson(writer, value_.google_product_id)
        writer.l("mobile_display_name")
        nullableStringAdapter.toJson(writer, value_.mobile_display_name)
        writer.l("alternate_google_product_ids")
        nullableListOfStringAdapter.toJson(writer, value_.alternate_google_product_ids)
        writer.l("hierarchy")
        nullableIntAdapter.toJson(writer, value_.hierarchy)
        writer.f()
    }
}
