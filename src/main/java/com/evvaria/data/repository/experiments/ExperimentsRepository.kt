/*
 * Defines the data source behind experiment checks: fetching experiment models, reading an
 * experiment's current configuration string, matching it against a variant, testing feature flags
 * and tracking views.
 */
package com.evvaria.data.repository.experiments

import com.evvaria.clientmodels.experiments.ExperimentModel
import com.evvaria.clientmodels.experiments.FeatureFlag
import com.mc.utils.api.DataResult

interface ExperimentsRepository {
  suspend fun fetchExperiments(): DataResult<List<ExperimentModel>>
  suspend fun getExperimentCurrentConfig(experimentName: String): String?
  suspend fun isExperimentMatch(experimentName: String, variantName: String): Boolean
  suspend fun isFeatureEnabled(featureFlag: FeatureFlag, defaultValue: Boolean = true): Boolean
  suspend fun trackExperimentViewedWithVariationName(experimentName: String)
}
