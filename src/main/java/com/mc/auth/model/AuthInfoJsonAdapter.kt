package com.mc.auth.model

import bi.z_2
import java.lang.reflect.Constructor
import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2
import rf.c_2

internal class AuthInfoJsonAdapter(
  moshi: e0_2,
) : q_2<AuthInfo>() {
  /**
   * Order must match the branches below: 0 for email, 1 for firstName.
   */
  private val options: v_2.a_2 = v_2.a_2.a("email", "firstName")

  private val stringAdapter: q_2<String> = moshi.c(String::class.java, z_2.v, "email")

  private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, z_2.v,
      "firstName")

  @Volatile
  private var constructorRef: Constructor<AuthInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AuthInfo").append(')') }

  override fun fromJson(reader: v_2): AuthInfo {
    var email: String? = null
    var firstName: String? = null
    // Only bit 1, for firstName, is ever cleared; email has no default and so no bit.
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
          email = stringAdapter.fromJson(reader)
          // An explicit null email throws at once instead of at the end.
          if (email == null) {
            throw c_2.n("email", "email", reader)
          }
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.e()
    // -3 means bit 1 is cleared: firstName was present. email is checked again because its key may
    // be missing.
    return if (mask0 == -3) {
      AuthInfo(
        email = email ?: throw c_2.h("email", "email", reader),
        firstName = firstName
      )
    } else {
      // Constructor cached after first lookup; a concurrent duplicate lookup is harmless.
      val localConstructor: Constructor<AuthInfo> = this.constructorRef ?:
          AuthInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
      localConstructor.newInstance(
          email ?: throw c_2.h("email", "email", reader),
          firstName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: a0_2, value_: AuthInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.l("email")
    stringAdapter.toJson(writer, value_.email)
    writer.l("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.f()
  }
}
