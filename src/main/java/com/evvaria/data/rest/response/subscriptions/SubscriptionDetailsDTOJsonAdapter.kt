/*
 * Converts SubscriptionDetailsDTO to and from JSON by streaming over an object's keys, collecting
 * each value into a local variable and building the DTO only after the closing brace. Field
 * adapters are fetched once at construction and reused: one string adapter serves the three
 * optional text fields and one date adapter serves both timestamps.
 */
package com.evvaria.data.rest.response.subscriptions

import com.evvaria.data.rest.response.account.UserEntitlementDTO
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionDetailsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionDetailsDTO>() {
  /**
   * The position of each name is the branch number used in fromJson, from 0 for id to 7 for
   * current_google_product_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "expires_at",
      "starts_at", "purchase_plan", "entitlement", "provider_type",
      "current_google_product_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Despite the "status" argument, this adapter also reads provider_type and
   * current_google_product_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Dates are parsed by whatever Date adapter the Moshi instance provides, for both expires_at and
   * starts_at.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expires_at")

  private val nullablePurchasePlanDTOAdapter: JsonAdapter<PurchasePlanDTO?> =
      moshi.adapter(PurchasePlanDTO::class.java, emptySet(), "purchase_plan")

  private val nullableUserEntitlementDTOAdapter: JsonAdapter<UserEntitlementDTO?> =
      moshi.adapter(UserEntitlementDTO::class.java, emptySet(), "entitlement")

  /**
   * 44 is the exact length of the produced name.
   */
  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("SubscriptionDetailsDTO").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionDetailsDTO {
    reader.beginObject()
    var id: String? = null
    var status: String? = null
    var expires_at: Date? = null
    var starts_at: Date? = null
    var purchase_plan: PurchasePlanDTO? = null
    var entitlement: UserEntitlementDTO? = null
    var provider_type: String? = null
    // Held under a different local name, this value is stored as current_google_product_id when
    // the DTO is built.
    var googleProductId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails at once; a missing id fails only after the whole object is
        // read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> expires_at = nullableDateAdapter.fromJson(reader)
        3 -> starts_at = nullableDateAdapter.fromJson(reader)
        4 -> purchase_plan = nullablePurchasePlanDTOAdapter.fromJson(reader)
        5 -> entitlement = nullableUserEntitlementDTOAdapter.fromJson(reader)
        6 -> provider_type = nullableStringAdapter.fromJson(reader)
        7 -> googleProductId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys and their values, including nested objects, are skipped so extra
          // fields don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionDetailsDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status,
        expires_at = expires_at,
        starts_at = starts_at,
        purchase_plan = purchase_plan,
        entitlement = entitlement,
        provider_type = provider_type,
        current_google_product_id = googleProductId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsDTO?) {
    // Writing a null DTO is rejected; nullable callers must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in declaration order, with null values passed to the field
    // adapters.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("expires_at")
    nullableDateAdapter.toJson(writer, value_.expires_at)
    writer.name("starts_at")
    nullableDateAdapter.toJson(writer, value_.starts_at)
    writer.name("purchase_plan")
    nullablePurchasePlanDTOAdapter.toJson(writer, value_.purchase_plan)
    writer.name("entitlement")
    nullableUserEntitlementDTOAdapter.toJson(writer, value_.entitlement)
    writer.name("provider_type")
    nullableStringAdapter.toJson(writer, value_.provider_type)
    writer.name("current_google_product_id")
    nullableStringAdapter.toJson(writer, value_.current_google_product_id)
    writer.endObject()
  }
}
