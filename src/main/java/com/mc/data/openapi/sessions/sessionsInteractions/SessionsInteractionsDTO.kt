/*
 * Session interactions: an optional assignment and optional enterprise admin permissions, each
 * null by default.
 */
package com.mc.data.openapi.sessions.sessionsInteractions

import com.squareup.moshi.Json

public data class SessionsInteractionsDTO(
  @Json(name = "assignment") public val assignment: AssignmentDTO? = null,
  @Json(name = "enterprise_admin") public val enterpriseAdmin: EnterpriseAdminInteractionsDTO? = null,
)
