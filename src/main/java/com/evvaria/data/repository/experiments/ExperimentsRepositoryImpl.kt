/*
 * Serves experiment and feature-flag lookups from an in-memory cache and fetches from the
 * experiments API when the cache has nothing. Every lookup goes through fetchExperiments, which
 * holds a mutex so callers run one at a time and later callers can reuse what an earlier one
 * cached. An auth-event collector started at construction clears the cache on sign-in or sign-out,
 * so the next lookup fetches again. Each successful fetch sends a bucketing event for supported
 * experiments, and view tracking reports to both Firebase and the main analytics tracker.
 */
package com.evvaria.data.repository.experiments

import com.evvaria.clientmodels.experiments.Configuration
import com.evvaria.clientmodels.experiments.ExperimentKeys
import com.evvaria.clientmodels.experiments.ExperimentModel
import com.evvaria.clientmodels.experiments.FeatureFlag
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.response.experiments.ExperimentDTO
import com.evvaria.data.rest.response.experiments.ExperimentErrorType
import com.evvaria.data.rest.response.experiments.ExperimentsException
import com.mc.analytics.McAnalytics
import com.mc.analytics.firebase.DevAnalyticsEvent
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException
import com.mc.utils.persistence.TimedLruCache
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ExperimentsRepositoryImpl(
    dispatcherProvider: DispatcherProvider,
    authMessenger: AuthMessenger,
    private val apiResolver: ApiResolver,
    private val mcAnalytics: McAnalytics,
    private val errorTracker: ErrorTracker,
) : ExperimentsRepository {

    /**
     * Built with 50 and a 30-minute lifetime in milliseconds (1,800,000); only the
     * CACHE_KEY_EXPERIMENTS entry is stored here.
     */
    private val cache = TimedLruCache<Any, Any>(
        50,
        TimeUnit.MINUTES.toMillis(30)
    )
    private val scope = CoroutineScope(dispatcherProvider.io)
    /**
     * Serialises fetchExperiments so overlapping lookups do not send parallel API requests; a
     * caller that waits behind a successful fetch then reads the cached list.
     */
    private val experimentRequestMutex = Mutex()

    private suspend fun getExperiment(experimentName: String): ExperimentModel? {
        // A failed fetch yields null here, so the lookup reaches the not-found log with a size of
        // null and callers get null.
        val experiments = (fetchExperiments() as? DataResult.Success<*>)?.data as? List<ExperimentModel>
        val experiment = experiments?.find { it.id == experimentName }
        if (experiment == null) {
            errorTracker.log(
                ExperimentsException(
                    "Experiment not found: $experimentName; Experiments size: ${experiments?.size}",
                    ExperimentErrorType.INVALID_EXPERIMENT
                )
            )
        }
        return experiment
    }

    init {
        // Runs on the auth dispatcher for as long as the scope lives, so each later auth event
        // reaches invalidateCachesIfRequired.
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { event ->
                invalidateCachesIfRequired(event)
            }
        }
    }

    internal fun invalidateCachesIfRequired(event: AuthEvent?) {
        // A null event or any other status leaves the cache untouched.
        if (event?.status == AuthStatus.UNAUTHENTICATED || event?.status == AuthStatus.AUTHENTICATED) {
            clearCaches()
        }
    }

    override suspend fun fetchExperiments(): DataResult<List<ExperimentModel>> {
        return experimentRequestMutex.withLock {

            val cached = cache.get(CACHE_KEY_EXPERIMENTS) as? List<ExperimentModel>
            // An empty cached list counts as a miss and leads to a new request.
            if (!cached.isNullOrEmpty()) {
                return DataResult.Success(cached)
            }


            val experimentResultDeferred = apiResolver.experimentsApi.getExperiments()

            @Suppress("UNCHECKED_CAST")
            val experiments =
                (experimentResultDeferred.data() as? List<ExperimentDTO>)?.map { it.toModel() }

            // A success whose data is null, not a list of DTOs, or empty is handled as an error,
            // so nothing is cached and the next call retries.
            return if (experimentResultDeferred is DataResult.Success && experiments != null && experiments.isNotEmpty()) {
                cache.put(CACHE_KEY_EXPERIMENTS, experiments)
                trackSupportedExperimentBuckets(experiments)
                DataResult.Success(experiments)
            } else {
                // Keeps the API's exception as the cause when there is one; otherwise the message
                // alone records the empty or unusable result.
                val e = if (experimentResultDeferred is DataResult.Error) {
                    ApiException(errorMessage = "Error fetching experiments", throwable = experimentResultDeferred.exception)
                } else {
                    ApiException(errorMessage = "Error or no experiments from apis")
                }
                errorTracker.log(e)
                DataResult.Error(e)
            }
        }
    }

    override suspend fun getExperimentCurrentConfig(experimentName: String): String? {
        val experiment = getExperiment(experimentName)
        return experiment?.value
    }

    override suspend fun isExperimentMatch(experimentName: String, variantName: String): Boolean {
        val experiment = getExperiment(experimentName)
        // A missing experiment or failed fetch gives false.
        return experiment?.matchesValue(variantName) == true
    }

    override suspend fun isFeatureEnabled(
        featureFlag: FeatureFlag,
        defaultValue: Boolean,
    ): Boolean {
        val key = featureFlag.featureKey
        val experiment = getExperiment(key)
        // A missing experiment or failed fetch returns defaultValue; when the experiment exists,
        // its match against the TRUE configuration value decides and the default is ignored.
        return experiment?.matchesValue(Configuration.TRUE.configValue) ?: defaultValue
    }

    private fun trackSupportedExperimentBuckets(experiments: List<ExperimentModel>) {
        experiments.forEach {
            // Runs only after an API fetch, not on cache hits, so these events repeat after each
            // expiry or auth-driven clear.
            if (ExperimentKeys.supportedExperiments.contains(it.id)) trackExperimentBucketed(it)
        }
    }

    fun trackExperimentBucketed(experiment: ExperimentModel) {
        mcAnalytics.track(
            "Experiment Bucketed",
            mapOf(
                "experiment_name" to experiment.id,
                "variation_name" to experiment.value
            )
        )
    }

    /*
     * Track experiment viewed with variation name property.
     */
    override suspend fun trackExperimentViewedWithVariationName(experimentName: String) {
        // Blank names are logged and skipped before any fetch or tracking.
        if (experimentName.isBlank()) {
            errorTracker.log(
                ExperimentsException(
                    "experimentName is empty",
                    ExperimentErrorType.INVALID_EXPERIMENT
                )
            )
            return
        }
        val experiment = getExperiment(experimentName)

        // Firebase receives an empty string for a missing variation while the tracker below
        // receives null; this call is skipped when firebase is null.
        mcAnalytics.firebase?.trackEvent(
            event = DevAnalyticsEvent.EXPERIMENT_VIEWED,
            properties = mapOf(
                "experiment_name" to experimentName,
                "variation_name" to experiment?.value.orEmpty()
            )
        )
        mcAnalytics.track(
            "Experiment Viewed",
            mapOf(
                "experiment_name" to experimentName,
                "variation_name" to experiment?.value
            )
        )
    }

    private fun clearCaches() {
        // The next fetchExperiments call goes to the API.
        cache.clear()
    }

    companion object {
        private const val CACHE_KEY_EXPERIMENTS = "key_experiments"
    }
}
