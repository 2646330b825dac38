package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * Every field is nullable and defaults to null, so an empty instance is valid and callers must
 * handle each one being absent.
 */
data class AssignmentDTO(

    @p_2(name = "message")
    val message: String? = null,
    @p_2(name = "assigned_by")
    val assignedBy: String? = null,
    @p_2(name = "assigned_on")
    val assignedOn: String? = null,
    @p_2(name = "display_pages")
    val displayPages: List<DisplayPages>? = null
) {

    /**
     *
     * Values: cWP,cDP,sDP,sAP
     */
    enum class DisplayPages(val value: String) {

        /**
         * Constant names differ in case from their codes, so match on value rather than name.
         */
        @p_2(name = "CWP")
        cWP("CWP"),

        @p_2(name = "CDP")
        cDP("CDP"),

        @p_2(name = "SDP")
        sDP("SDP"),

        @p_2(name = "SAP")
        sAP("SAP");
    }

}
