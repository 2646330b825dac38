package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * A null assignment means it is absent, which is distinct from canAssign being false.
 */
data class EnterpriseAdminInteractionsDTO(

    @p_2(name = "assignment")
    val assignment: EnterpriseAdminInteractionsAssignmentDTO? = null
)
