package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

/**
 * The interactions data for a given user.
 */
data class WatchBundleInteractionsDTO(

    @Json(name = "continue")
    val `continue`: WatchBundleContinueWatchingDTO? = null,

    @Json(name = "bookmarks")
    val bookmarks: WatchBundleBookmarksDTO? = null,

    @Json(name = "notes")
    val notes: WatchBundleNotesDTO? = null,

    @Json(name = "surveys")
    val surveys: WatchBundleSurveysDTO? = null,

    @Json(name = "assignment")
    val assignment: AssignmentDTO? = null,

    @Json(name = "enterprise_admin")
    val enterpriseAdmin: EnterpriseAdminInteractionsDTO? = null
)
