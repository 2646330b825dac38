/*
 * Holds string keys as compile-time constants, grouped by the existing comments into feature flags
 * and experiments, and gathers a subset of the experiment keys into supportedExperiments. Not
 * every key is in that set: none of the flag keys are, and ENTERPRISE_CONTENT_ASSIGNMENTS is left
 * out too. All twelve listed strings differ, so setOf keeps twelve entries.
 */
package com.evvaria.clientmodels.experiments

@Suppress("unused")
object ExperimentKeys {

    // Feature Flags
    const val GOOGLE_LOGIN_FLAG = "android_google_oauth2_enabled"
    const val MANAGE_SUBSCRIPTION_V2_FLAG = "o_commerce_manage_subscription_v2_android"
    const val PRICING_TIERS_FLAG = "o_commerce_pricing_tiers_android"
    const val ENTERPRISE_LIBRARY_FLAG = "enterprise_library"
    const val MANAGE_SUBS_CTA_MOBILE_NON_PLAY_PURCHASES = "show_manage_subscriptions_cta_android"
    const val SESSIONS_COMMUNITY_ENTERPRISE_META_ITEMS_FLAG = "enterprise_sessions_community_android"
    const val MUX_INTEGRATION_FLAG = "mux_integration_android"

    // Experiment keys
    const val AA_ANDROID_EXPERIMENT = "aa_android_course_ng221_v1"
    const val NOTIFICATION_OPT_IN_EXPERIMENT = "mj_mobile_notifications_opt_in"
    const val SHARE_RECIPE_EXPERIMENT = "share_android_recipes_ng144_v1"
    const val SHARE_GEMS_EXPERIMENT = "share_android_gems_ng143_v1"
    const val GUEST_PASS_EXPERIMENT = "guest_pass_android_share_v1"
    const val SESSIONS_CYOA_EXPERIMENT = "o_sessions_cyoa_v1"
    const val SESSIONS_AUTO_START_EXPERIMENT = "o_sessions_auto_start_next_activity"
    const val ACTION_BAR_EXPERIMENT = "post_pw_lesson_page_actions"
    /**
     * Unlike the keys around it, this one is not added to supportedExperiments.
     */
    const val ENTERPRISE_CONTENT_ASSIGNMENTS = "post_pw_enterprise_content_assignments_android"
    const val UNIFIED_PLAYER_EXPERIMENT_MOBILE = "post_pw_lp_unified_player_android"

    /**
     * Private, so callers can't name this key directly; its string leaves the object only as a
     * member of supportedExperiments.
     */
    private const val CRPTO_CLASS_EXPERIMENT = "post_pw_crpto_lessons_vs_longer_parts"

    const val POST_PW_SD_SEARCH_UI_V2_MOBILE = "post_pw_sd_srp_android"
    const val USER_PROFILE_SKILLS_EXPERIMENT = "post_pw_lp_enterprise_profile_skills_android"

    // Experiments the client subscribes to
    val supportedExperiments: Set<String> = setOf(
        NOTIFICATION_OPT_IN_EXPERIMENT,
        ACTION_BAR_EXPERIMENT,
        GUEST_PASS_EXPERIMENT,
        SHARE_RECIPE_EXPERIMENT,
        SHARE_GEMS_EXPERIMENT,
        AA_ANDROID_EXPERIMENT,
        USER_PROFILE_SKILLS_EXPERIMENT,
        SESSIONS_CYOA_EXPERIMENT,
        SESSIONS_AUTO_START_EXPERIMENT,
        CRPTO_CLASS_EXPERIMENT,
        UNIFIED_PLAYER_EXPERIMENT_MOBILE,
        POST_PW_SD_SEARCH_UI_V2_MOBILE
    )
}
