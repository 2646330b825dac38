/*
 * Wraps the assignment permissions; if the assignment key is missing, the field stays null.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

data class EnterpriseAdminInteractionsDTO(

    @Json(name = "assignment")
    val assignment: EnterpriseAdminInteractionsAssignmentDTO? = null
)
