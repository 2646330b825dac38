/*
 * Describes an assignment: optional message, assigner, assignment time kept as a raw string, and
 * the pages it is shown on.
 */
package com.mc.data.openapi.sessions.sessionsInteractions

import com.squareup.moshi.Json

public data class AssignmentDTO(
  @Json(name = "message") public val message: String? = null,
  @Json(name = "assigned_by") public val assignedBy: String? = null,
  @Json(name = "assigned_on") public val assignedOn: String? = null,
  @Json(name = "display_pages") public val displayPages: List<DisplayPages>? = null,
) {
  public enum class DisplayPages(public val `value`: String) {
    @Json(name = "CWP")
    cWP("CWP"),
    @Json(name = "CDP")
    cDP("CDP"),
    @Json(name = "SDP")
    sDP("SDP"),
    @Json(name = "SAP")
    sAP("SAP"),
  }
}
