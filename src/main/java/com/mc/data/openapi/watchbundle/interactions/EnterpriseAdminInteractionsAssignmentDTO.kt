/*
 * Holds a single required flag saying whether the enterprise admin may make assignments.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

data class EnterpriseAdminInteractionsAssignmentDTO(

    @Json(name = "can_assign")
    val canAssign: Boolean
)
