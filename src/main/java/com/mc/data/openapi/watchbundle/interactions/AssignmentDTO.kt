/*
 * Assignment record mapped by Moshi from snake_case JSON keys; every field is nullable with a null
 * default, and display_pages decodes into the nested enum.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

data class AssignmentDTO(

    @Json(name = "message")
    val message: String? = null,
    @Json(name = "assigned_by")
    val assignedBy: String? = null,
    @Json(name = "assigned_on")
    val assignedOn: String? = null,
    @Json(name = "display_pages")
    val displayPages: List<DisplayPages>? = null
) {

    /**
     *
     * Values: cWP,cDP,sDP,sAP
     */
    enum class DisplayPages(val value: String) {

        @Json(name = "CWP")
        cWP("CWP"),

        @Json(name = "CDP")
        cDP("CDP"),

        @Json(name = "SDP")
        sDP("SDP"),

        @Json(name = "SAP")
        sAP("SAP");
    }

}
