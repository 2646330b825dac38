package com.mc.auth.model

import bi.z_2
import java.lang.reflect.Constructor
import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2
import rf.c_2

internal class AuthCredentialsJsonAdapter(
  moshi: e0_2,
) : q_2<AuthCredentials>() {
  /**
   * Order must match the branch numbers below: 0 for token, 1 for auth_code.
   */
  private val options: v_2.a_2 = v_2.a_2.a("token", "auth_code")

  private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, z_2.v,
      "token")

  @Volatile
  private var constructorRef: Constructor<AuthCredentials>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthCredentials").append(')') }

  override fun fromJson(reader: v_2): AuthCredentials {
    var token: String? = null
    var authorizationCode: String? = null
    // Starts with all bits set; reading token clears bit 0, reading auth_code clears bit 1.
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
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          authorizationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.e()
    // -4 means both low bits are cleared, so every key was present and the plain constructor is
    // enough.
    return if (mask0 == -4) {
      AuthCredentials(
        token = token,
        authorizationCode = authorizationCode
      )
    } else {
      // The mask-taking constructor lets still-set bits fall back to declared defaults. It is
      // cached after the first lookup; a racing duplicate lookup only repeats the same work.
      val localConstructor: Constructor<AuthCredentials> = this.constructorRef ?:
          AuthCredentials::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
      localConstructor.newInstance(
          token,
          authorizationCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: a0_2, value_: AuthCredentials?) {
    // Null is rejected here; nullable use needs the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Both keys are always written, in this order.
    writer.l("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.l("auth_code")
    nullableStringAdapter.toJson(writer, value_.authorizationCode)
    writer.f()
  }
}
