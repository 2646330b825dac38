package com.mc.data.openapi.sessions.sessionsInteractions

import pf.Json

/**
 * assignment defaults to null, so it may be left out.
 */
public data class EnterpriseAdminInteractionsDTO(
  @Json(name = "assignment") public val assignment: EnterpriseAdminInteractionsAssignmentDTO? = null,
)
