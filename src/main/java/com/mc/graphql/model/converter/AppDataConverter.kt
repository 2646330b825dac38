/*
 * Maps the generated app data query result onto client models. toAppData reads the Android block
 * for update info, onboarding and the search API key. It builds the feature flags through
 * toFeatureFlags from that same block.
 */
package com.mc.graphql.model.converter

import com.mc.graphql.model.client.base.AppData
import com.mc.graphql.model.client.base.AppUpdate
import com.mc.graphql.model.client.base.FeatureFlags
import com.mc.graphql.model.client.base.Onboarding
import com.taldemex.mc.AppDataQuery

fun AppDataQuery.Data.toAppData(): AppData {
    return AppData(
        android_app_data().check_for_android_updates().toAppUpdate(),
        android_app_data().onboarding().toOnboarding(),
        android_app_data().search_api_key(),
        toFeatureFlags()
    )
}

/**
 * The raw update type string is parsed by AppUpdate.Type.fromString; the availability flag and
 * message are passed through as returned.
 */
fun AppDataQuery.Check_for_android_updates.toAppUpdate(): AppUpdate {
    return AppUpdate(
        update_available(),
        update_message(),
        AppUpdate.Type.fromString(update_type())
    )
}

fun AppDataQuery.Data.toFeatureFlags(): FeatureFlags {
    // A missing feature_flags block turns both subscription flags off, while sso_enabled is passed
    // through unchanged.
    return FeatureFlags(
        android_app_data().sso_enabled(),
        android_app_data().feature_flags()?.annual_subscription() ?: false,
        android_app_data().feature_flags()?.monthly_subscription() ?: false
    )
}

fun AppDataQuery.Onboarding.toOnboarding(): Onboarding {
    return Onboarding(
        is_eligible(),
        cta_text()
    )
}
