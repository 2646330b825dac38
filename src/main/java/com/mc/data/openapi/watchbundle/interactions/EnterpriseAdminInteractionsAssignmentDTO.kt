package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * canAssign has no default, so it must always be supplied.
 */
data class EnterpriseAdminInteractionsAssignmentDTO(

    @p_2(name = "can_assign")
    val canAssign: Boolean
)
