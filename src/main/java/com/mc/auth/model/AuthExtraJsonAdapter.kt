package com.mc.auth.model

import bi.z_2
import java.lang.reflect.Constructor
import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.v_2
import rf.c_2

internal class AuthExtraJsonAdapter(
  moshi: e0_2,
) : q_2<AuthExtra>() {
  /**
   * Order must match the branch numbers below: 0 for id_token, 1 for raw_info.
   */
  private val options: v_2.a_2 = v_2.a_2.a("id_token", "raw_info")

  private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, z_2.v,
      "idToken")

  /**
   * raw_info is read as a map with String keys and String values.
   */
  private val nullableMapOfStringStringAdapter: q_2<Map<String, String>?> =
      moshi.c(i0.d(Map::class.java, String::class.java, String::class.java), z_2.v,
      "rawInfo")

  @Volatile
  private var constructorRef: Constructor<AuthExtra>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AuthExtra").append(')') }

  override fun fromJson(reader: v_2): AuthExtra {
    var idToken: String? = null
    var rawInfo: Map<String, String>? = null
    // Starts with all bits set; reading id_token clears bit 0, reading raw_info clears bit 1.
    var mask0 = -1
    reader.b()
    while (reader.hasNext()) {
      when (reader.F(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.J()
          reader.s()
        }
        0 -> {
          idToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rawInfo = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.e()
    // -4 means both keys were present, so no defaults are needed.
    return if (mask0 == -4) {
      AuthExtra(
        idToken = idToken,
        rawInfo = rawInfo
      )
    } else {
      // Constructor cached after first lookup; a concurrent duplicate lookup gives the same
      // result.
      val localConstructor: Constructor<AuthExtra> = this.constructorRef ?:
          AuthExtra::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, c_2.c).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          idToken,
          rawInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: a0_2, value_: AuthExtra?) {
    // Null is rejected; wrap the adapter with nullSafe for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.l("id_token")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.l("raw_info")
    nullableMapOfStringStringAdapter.toJson(writer, value_.rawInfo)
    writer.f()
  }
}
