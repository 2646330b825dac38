/*
 * Answers each feature check by pairing a fixed experiment name with the variant value that counts
 * as enabled, then asking ExperimentsRepository whether the user's assignment matches that value.
 * The enabled value differs between experiments: some use TRUE, some ON, some VARIANT and some
 * VARIANT_1, each read from Configuration's configValue. The search UI check skips the repository
 * and always returns false. Exposure tracking is passed straight through to the repository.
 */
package com.evvaria.data.repository.experiments

import com.evvaria.clientmodels.experiments.Configuration

/**
 * Holds no state of its own, so every answer comes from a fresh call into experimentRepository.
 */
class ExperimentResolverImpl(
  private val experimentRepository: ExperimentsRepository
) : ExperimentResolver {

  /**
   * True only when isExperimentMatch finds TRUE's configValue for this experiment name.
   */
  override suspend fun isManageSubscriptionCTAEnabled(): Boolean {
    val experimentName = "show_manage_subscriptions_cta_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.TRUE.configValue
    )
  }

  /**
   * Uses ON rather than TRUE as the enabled value, so the experiment must be served with that
   * exact string for this check to pass.
   */
  override suspend fun isSessionsCommunityMetaItemsEnabled(): Boolean {
    val experimentName = "enterprise_sessions_community_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.ON.configValue
    )
  }

  override suspend fun isEnterpriseContentAssignmentsEnabled(): Boolean {
    val experimentName = "post_pw_enterprise_content_assignments_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.ON.configValue
    )
  }

  override suspend fun isGoogleLoginEnabled(): Boolean {
    val experimentName = "android_google_oauth2_enabled"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.TRUE.configValue
    )
  }

  /**
   * Guest pass is enabled by VARIANT_1, a different value from the plain VARIANT used by the
   * sessions checks.
   */
  override suspend fun isGuestPassEnabled(): Boolean {
    val experimentName = "guest_pass_android_share_v1"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.VARIANT_1.configValue
    )
  }

  override suspend fun isLibraryV2EnabledOnEnterprise(): Boolean {
    val experimentName = "enterprise_library"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.TRUE.configValue
    )
  }

  override suspend fun isManageSubscriptionV2Enabled(): Boolean {
    val experimentName = "o_commerce_manage_subscription_v2_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.TRUE.configValue
    )
  }

  override suspend fun isMuxEnabled(): Boolean {
    val experimentName = "mux_integration_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.TRUE.configValue
    )
  }

  override suspend fun isPricingTiersEnabled(): Boolean {
    val experimentName = "o_commerce_pricing_tiers_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.TRUE.configValue
    )
  }

  override suspend fun isProfileSkillsPreferencesEnabled(): Boolean {
    val experimentName = "post_pw_lp_enterprise_profile_skills_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.VARIANT_1.configValue
    )
  }

  /**
   * Hardwired off: no experiment lookup happens, so no server configuration can turn this feature
   * on.
   */
  override suspend fun isSearchUIV2EnabledOnMobile(): Boolean {
    return false
  }

  /**
   * Matches the VARIANT value, so this check is true only for users assigned that variant.
   */
  override suspend fun isSessionsAutoStartEnabled(): Boolean {
    val experimentName = "o_sessions_auto_start_next_activity"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.VARIANT.configValue
    )
  }

  override suspend fun isSessionsCyoaEnabled(): Boolean {
    val experimentName = "o_sessions_cyoa_v1"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.VARIANT.configValue
    )
  }

  override suspend fun isShareGemsEnabled(): Boolean {
    val experimentName = "share_android_gems_ng143_v1"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.VARIANT_1.configValue
    )
  }

  override suspend fun isShareRecipeEnabled(): Boolean {
    val experimentName = "share_android_recipes_ng144_v1"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.VARIANT_1.configValue
    )
  }

  /**
   * Checks ON, like the community meta items and content assignments checks.
   */
  override suspend fun isUnifiedPlayerEnabledOnMobile(): Boolean {
    val experimentName = "post_pw_lp_unified_player_android"
    return experimentRepository.isExperimentMatch(
      experimentName,
      Configuration.ON.configValue
    )
  }

  /**
   * Delegates unchanged, so the repository decides how the view is recorded.
   */
  override suspend fun trackExperimentViewedWithVariationName(experimentName: String) {
    experimentRepository.trackExperimentViewedWithVariationName(experimentName)
  }
}
