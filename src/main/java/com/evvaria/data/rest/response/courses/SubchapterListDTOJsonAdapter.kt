package com.evvaria.data.rest.response.courses

import bi.z_2
import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.v_2
import rf.c_2

/**
 * Unlike SubchapterDTO, there is no mask or reflective constructor here. A missing subchapters key
 * just leaves the list null.
 */
class SubchapterListDTOJsonAdapter(moshi: e0_2) : q_2<SubchapterListDTO>() {
  private val options: v_2.a_2 = v_2.a_2.a("id", "subchapters")

  private val longAdapter: q_2<Long> = moshi.c(Long::class.javaPrimitiveType!!, z_2.v, "id")

  /**
   * Each element is read with SubchapterDTO's rules, so an element that breaks them fails the
   * whole list.
   */
  private val nullableListOfSubchapterDTOAdapter: q_2<List<SubchapterDTO>?> = moshi.c(i0.d(List::class.java,
      SubchapterDTO::class.java), z_2.v, "subchapters")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubchapterListDTO").append(')') }

  override fun fromJson(reader: v_2): SubchapterListDTO {
    reader.b()
    var id: Long? = null
    var subchapters: List<SubchapterDTO>? = null
    while (reader.hasNext()) {
      when (reader.F(options)) {
        -1 -> {
          reader.J()
          reader.s()
        }
        // An explicit null id fails at once. A missing id fails when the object is built below.
        0 -> id = longAdapter.fromJson(reader) ?: throw c_2.n("id", "id", reader)
        1 -> subchapters = nullableListOfSubchapterDTOAdapter.fromJson(reader)
      }
    }
    reader.e()
    return SubchapterListDTO(
        id = id ?: throw c_2.h("id", "id", reader),
        subchapters = subchapters)
  }

  override fun toJson(writer: a0_2, dto: SubchapterListDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.l("id")
    longAdapter.toJson(writer, dto.id)
    writer.l("subchapters")
    nullableListOfSubchapterDTOAdapter.toJson(writer, dto.subchapters)
    writer.f()
  }
}
