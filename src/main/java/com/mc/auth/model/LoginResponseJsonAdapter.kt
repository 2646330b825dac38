package com.mc.auth.model

import bi.z_2
import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2

internal class LoginResponseJsonAdapter(
  moshi: e0_2,
) : q_2<LoginResponse>() {
  private val options: v_2.a_2 = v_2.a_2.a("access_token", "status")

  private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, z_2.v,
      "accessToken")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  override fun fromJson(reader: v_2): LoginResponse {
    var accessToken: String? = null
    var status: String? = null

    // Flags stop keys missing from the JSON from overwriting the class's own initial values; an
    // explicit JSON null still assigns null.
    var _set__accessToken = false
    var _set_status = false
    reader.b()
    while (reader.hasNext()) {
      when (reader.F(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.J()
          reader.s()
        }
        0 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          _set__accessToken = true
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          _set_status = true
        }
      }
    }
    reader.e()
    // Built with the no-argument constructor; only keys that appeared are then assigned.
    val result = LoginResponse()
    if (_set__accessToken) {
        result.accessToken = accessToken
    }
    if (_set_status) {
        result.status = status
    }
    return result
  }

  override fun toJson(writer: a0_2, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Both keys are always written, in this order.
    writer.l("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.l("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.f()
  }
}
