/*
 * Holds the enterprise admin flag for whether assigning is allowed.
 */
package com.mc.data.openapi.sessions.sessionsInteractions

import com.squareup.moshi.Json

public data class EnterpriseAdminInteractionsAssignmentDTO(
  @Json(name = "can_assign") public val canAssign: Boolean,
)
