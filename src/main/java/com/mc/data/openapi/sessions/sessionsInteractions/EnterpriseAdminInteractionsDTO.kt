/*
 * Wraps the optional assignment permission for an enterprise admin, null by default.
 */
package com.mc.data.openapi.sessions.sessionsInteractions

import com.squareup.moshi.Json

public data class EnterpriseAdminInteractionsDTO(
  @Json(name = "assignment") public val assignment: EnterpriseAdminInteractionsAssignmentDTO? = null,
)
