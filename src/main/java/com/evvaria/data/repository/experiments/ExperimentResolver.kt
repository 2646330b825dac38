/*
 * Declares one suspend Boolean check per feature gated by an experiment, so callers ask about a
 * feature and never handle experiment names or variant values themselves.
 */
package com.evvaria.data.repository.experiments

interface ExperimentResolver {

  suspend fun isEnterpriseContentAssignmentsEnabled(): Boolean
  suspend fun isGoogleLoginEnabled(): Boolean
  suspend fun isGuestPassEnabled(): Boolean
  suspend fun isLibraryV2EnabledOnEnterprise(): Boolean
  suspend fun isManageSubscriptionCTAEnabled(): Boolean
  suspend fun isManageSubscriptionV2Enabled(): Boolean
  suspend fun isMuxEnabled(): Boolean
  suspend fun isPricingTiersEnabled(): Boolean
  suspend fun isProfileSkillsPreferencesEnabled(): Boolean
  suspend fun isSearchUIV2EnabledOnMobile(): Boolean
  suspend fun isSessionsAutoStartEnabled(): Boolean
  suspend fun isSessionsCommunityMetaItemsEnabled(): Boolean
  suspend fun isSessionsCyoaEnabled(): Boolean
  suspend fun isShareGemsEnabled(): Boolean
  suspend fun isShareRecipeEnabled(): Boolean
  suspend fun isUnifiedPlayerEnabledOnMobile(): Boolean

  /**
   * Reports that the named experiment was viewed; callers pass only the experiment name, not a
   * variant.
   */
  suspend fun trackExperimentViewedWithVariationName(experimentName: String)

}
