package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * The interactions data for a given user.
 */
data class WatchBundleInteractionsDTO(

    @p_2(name = "continue")
    val `continue`: WatchBundleContinueWatchingDTO? = null,

    @p_2(name = "bookmarks")
    val bookmarks: WatchBundleBookmarksDTO? = null,

    @p_2(name = "notes")
    val notes: WatchBundleNotesDTO? = null,

    @p_2(name = "surveys")
    val surveys: WatchBundleSurveysDTO? = null,

    @p_2(name = "assignment")
    val assignment: AssignmentDTO? = null,

    @p_2(name = "enterprise_admin")
    val enterpriseAdmin: EnterpriseAdminInteractionsDTO? = null
)
