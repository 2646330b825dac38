package com.evvaria.data.rest.response.contentrow

import bi.z_2

import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.v_2

import rf.c_2

class ContentRowSessionProgressItemDTOJsonAdapter(moshi: e0_2) : q_2<ContentRowSessionProgressItemDTO>() {

    /**
     * Each name's position here is the index matched in fromJson (analytics is 0, entity is 1), so
     * keep the order and the branches in step.
     */
    private val options:v_2.a_2 = v_2.a_2.a("analytics", "entity")
    private val nullableMapOfStringStringAdapter:q_2<Map<String, String>?> = moshi.c(i0.d(Map::class.java,
        String::class.java, String::class.java), z_2.v, "analytics")
    private val entitySessionProgressDTOAdapter:q_2<EntitySessionProgressDTO> = moshi.c(EntitySessionProgressDTO::class.java,
        z_2.v, "entity")

    override fun toString(): String {
        // The capacity is the exact length: 21 for the prefix, 32 for the class name and 1 for the
        // bracket make 54.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("ContentRowSessionProgressItemDTO").append(')')
        }
    }

    override fun fromJson(reader: v_2): ContentRowSessionProgressItemDTO {
        reader.b()
        var analytics:Map<String, String>? = null
        var entity:EntitySessionProgressDTO? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.F(options)) {
                -1 -> {
                    reader.J()
                    reader.s()
                }
                0 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
                // An explicit null entity fails at once, naming the JSON key.
                1 -> entity = entitySessionProgressDTOAdapter.fromJson(reader) ?: throw c_2.n("entity",
                    "entity", reader)
            }
        }
        reader.e()
        // An absent entity also fails; analytics may be absent or null.
        return ContentRowSessionProgressItemDTO(analytics, entity ?: throw c_2.h("entity", "entity", reader))
    }

    override fun toJson(writer: a0_2, dto: ContentRowSessionProgressItemDTO?) {
        // A null DTO is rejected rather than written as a JSON null.
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.l("analytics")
        nullableMapOfStringStringAdapter.toJson(writer, dto.analytics)
        writer.l("entity")
        entitySessionProgressDTOAdapter.toJson(writer, dto.entity)
        writer.f()
    }
}
