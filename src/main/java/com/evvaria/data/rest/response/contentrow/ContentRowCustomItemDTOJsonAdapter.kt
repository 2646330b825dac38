package com.evvaria.data.rest.response.contentrow

import bi.z_2

import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.v_2

import rf.c_2

/**
 * Reads and writes ContentRowCustomItemDTO as an object with "analytics" and "entity"; other keys
 * go to the -1 branch and never fail the read.
 */
class ContentRowCustomItemDTOJsonAdapter(moshi: e0_2):
  q_2<ContentRowCustomItemDTO>() {
  private val options: v_2.a_2 = v_2.a_2.a("analytics", "entity")

  private val nullableMapOfStringStringAdapter: q_2<Map<String, String>?> =
      moshi.c(i0.d(Map::class.java, String::class.java,
      String::class.java), z_2.v, "analytics")

  private val entityCustomDTOAdapter: q_2<EntityCustomDTO> =
      moshi.c(EntityCustomDTO::class.java, z_2.v, "entity")

  /**
   * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name, 1 for
   * ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContentRowCustomItemDTO").append(')')
      }

  override fun fromJson(reader: v_2): ContentRowCustomItemDTO {
    var analytics: Map<String, String>? = null
    var entity: EntityCustomDTO? = null
    reader.b()
    while (reader.hasNext()) {
      when (reader.F(this.options)) {
        -1 -> {
          reader.J()
          reader.s()
        }
        0 -> analytics = this.nullableMapOfStringStringAdapter.fromJson(reader)
        // An explicit null for "entity" fails at once, while "analytics" may be null.
        1 -> entity = this.entityCustomDTOAdapter.fromJson(reader) ?:
            throw c_2.n("entity", "entity", reader)
      }
    }
    reader.e()
    // A missing "entity" key fails only after the whole object is read; a missing "analytics"
    // stays null.
    return ContentRowCustomItemDTO(
        analytics = analytics,
        entity = entity ?: throw c_2.h("entity", "entity", reader)
        )
  }

  /**
   * Null values are refused, and "analytics" is always written, even when it is null.
   */
  override fun toJson(writer: a0_2, value_: ContentRowCustomItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.l("analytics")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.analytics)
    writer.l("entity")
    this.entityCustomDTOAdapter.toJson(writer, value_.entity)
    writer.f()
  }
}
