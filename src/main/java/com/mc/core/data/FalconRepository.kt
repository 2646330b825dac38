/*
 * Loads short-form course cards from the GraphQL API, adds Brightcove video metadata to them, and
 * hides mature content unless the profile allows it. Completed card ids live in session
 * preferences and onboarding flags in app preferences. Each is mirrored in a StateFlow that is
 * seeded from preferences at construction and updated by the setters here, so writes should go
 * through these methods to keep the flows in sync. An auth collector started in init clears all
 * per-user state when the user becomes unauthenticated.
 */
package com.mc.core.data

import androidx.core.content.edit
import com.evvaria.clientmodels.falcon.FalconCourseModel
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.clientmodels.media.Video
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.mc.core.utils.toVideoMetaData
import com.mc.graphql.api.MasterClassApi
import com.mc.graphql.model.client.falcon.FalconCard
import com.mc.graphql.model.converter.toCard
import com.mc.graphql.model.converter.toCourse
import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler
import com.mc.utils.prefs.MCPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FalconRepository(
    private val mcApi: MasterClassApi,
    private val brightcoveRepository: BrightcoveRepository,
    private val prefManager: MCPreferenceManager,
    private val deviceInfo: DeviceInfo,
    private val authMessenger: AuthMessenger,
    private val profilesDataStore: ProfilesDataStore,
    private val responseHandler: ResponseHandler,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Derived from two stored flags: COMPLETED needs both, and PARTLY_VIEWED needs only category.
     * A user who has seen only the lesson onboarding is still NOT_VIEWED.
     */
    enum class FalconFullScreenOnboardingState {
        NOT_VIEWED, PARTLY_VIEWED, COMPLETED
    }

    /**
     * SupervisorJob keeps the scope alive if one child fails; it carries the auth collector for
     * the life of this repository.
     */
    private val scope = CoroutineScope(SupervisorJob())

    private val _recommendedCardsFlow = MutableStateFlow<List<FalconCard>>(emptyList())
    val recommendedCardsFlow: StateFlow<List<FalconCard>> = _recommendedCardsFlow.asStateFlow()

    /**
     * Property initializers run before the init block below, so these flows already hold stored
     * values when auth collection starts.
     */
    private val _completedCardsFlow = MutableStateFlow(getCompletedCardIds())
    val completedCardsFlow: StateFlow<Set<String>> = _completedCardsFlow.asStateFlow()

    private val _isHomeOnboardingViewedFlow = MutableStateFlow(isHomeOnboardingViewed())
    val isHomeOnboardingViewedFlow: StateFlow<Boolean> = _isHomeOnboardingViewedFlow.asStateFlow()

    private val _fullScreenOnboardingStateFlow =
        MutableStateFlow(getFullScreenOnboardingState())
    val fullScreenOnboardingStateFlow: StateFlow<FalconFullScreenOnboardingState> =
        _fullScreenOnboardingStateFlow.asStateFlow()

    /**
     * Card id to playback position, shared with callers and cleared on sign-out from the auth
     * dispatcher.
     */
    val cardPlaybackPositions = mutableMapOf<String, Long>()

    init {
        observeAuthEvents()
    }

    /**
     * Always returns Success, possibly empty. Example: one page of 100 cards, 90 completed and no
     * next page: selected holds the 10 open cards, and the result is the first 15 remaining cards
     * in page order followed by the 10 in random order, 25 in all.
     */
    suspend fun fetchCategoryCards(categoryId: String): DataResult<List<FalconCard>> {
        val completedCardIds = getCompletedCardIds()

        val selectedCards = mutableListOf<FalconCard>()
        val shuffledCards = mutableListOf<FalconCard>()
        var cursor: String? = null
        var hasNextPage = true

        // Page through the category until enough not yet completed cards are collected
        while (hasNextPage && selectedCards.size < SUCCESS_THRESHOLD) {
            val cardsPayload = responseHandler.call {
                mcApi.getFalconCards(
                    categoryId,
                    cursor,
                    100
                ).await()
            }

            // A response without card data, for example a failed call, ends paging and returns
            // whatever was gathered so far.
            val cardsData = cardsPayload.data()?.data?.cards() ?: break
            val newCards = (cardsData.edges() ?: emptyList())
                .mapNotNull { it.node()?.toCard() }
                .filter { !(it.course.hasMatureContent && !isMatureContentEnabled()) }

            // Completed ids are read once before paging, so cards completed during the fetch are
            // not excluded.
            val remainingCards = newCards.filter { it.id !in completedCardIds }
            // take caps the selection at SUCCESS_THRESHOLD even when a page holds more open cards.
            selectedCards.addAll(remainingCards.take(SUCCESS_THRESHOLD - selectedCards.size))

            shuffledCards.addAll(newCards)

            hasNextPage = cardsData.pageInfo().hasNextPage()
            cursor = cardsData.pageInfo().endCursor()
        }

        // Already completed cards fill up the list, followed by the shuffled selection
        return DataResult.Success(
            shuffledCards.filter { it !in selectedCards }.take(SUCCESS_THRESHOLD - selectedCards.size) +
                    selectedCards.toMutableList().apply { shuffle() }
        )
    }

    /**
     * Fetches the Brightcove video for the given [card] and returns a copy of the card
     * with its video metadata filled in.
     */
    suspend fun fetchVideo(card: FalconCard): DataResult<FalconCard?> {
        // The playback position is fixed at 0. A Success with no video gives Success(null), and an
        // Error is passed through unchanged.
        return when (val result = brightcoveRepository.getVideo(card.videoId)) {
            is DataResult.Success -> DataResult.Success(
                result.data?.let { video: Video ->
                    card.copy(
                        videoMetaData = video.toVideoMetaData(
                            deviceInfo,
                            0L,
                            card.thumbUrl,
                            card.course.instructorPortraitImageUrl,
                            McContentType.FALCON_CARD
                        )
                    )
                }
            )
            is DataResult.Error -> result
        }
    }

    /**
     * The API is asked for up to 5 courses, mature ones are dropped, and then at most 2 are kept,
     * so fewer come back when filtering removes some. Missing data gives an empty list.
     */
    suspend fun fetchCategorySuggestions(categoryId: String): DataResult<List<FalconCourseModel>> {
        return responseHandler.call {
            val courses = mcApi.getFalconCategorySuggestions(
                categoryId,
                RECOMMENDED_COURSES_MAX_COUNT
            )
                .await()
                .data?.category_recommended_courses()
                ?.filter { !(it.mature_content() && !isMatureContentEnabled()) }
                ?.take(CATEGORY_SUGGESTIONS_MAX_COUNT) ?: emptyList()

            courses.map { courseItem -> courseItem.toCourse() }
        }
    }

    /**
     * Brightcove is queried once per card, one after another; a card whose lookup yields no data
     * is built with null video metadata instead of failing the call.
     */
    suspend fun fetchRecommendedCards(): DataResult<List<FalconCard>?> {
        return responseHandler.call {
            val recommendedCards = mcApi.getFalconRecommendedCards().await()
                .data?.recommended_cards()
                ?.filter { !(it.course().mature_content() && !isMatureContentEnabled()) }

            val responseCards = recommendedCards?.map { card ->
                val video = brightcoveRepository.getVideo(card.video_id()).data()
                val courseCard = card.toCard(video?.toVideoMetaData(
                    deviceInfo,
                    0L,
                    card.thumb_url(),
                    card.course().native_hero_mobile_image_url(),
                    McContentType.FALCON_CARD
                ))

                courseCard
            }

            // A null card list leaves the previous flow value in place.
            responseCards?.also {
                _recommendedCardsFlow.value = it
            }
        }
    }

    /**
     * A new set is built from the stored one, because the set returned by getStringSet must not be
     * modified. Adding an id that is already present writes the same set again.
     */
    fun addCompletedCard(cardId: String) {
        val completedCards = getCompletedCardIds().toMutableSet()
        completedCards.add(cardId)

        prefManager.sessionPrefs.edit {
            putStringSet("completed_cards", completedCards)
        }
        _completedCardsFlow.value = completedCards
    }

    /**
     * Removing an id that is not present still rewrites preferences and emits.
     */
    fun removeCompletedCard(cardId: String) {
        val completedCards = getCompletedCardIds().toMutableSet()
        completedCards.remove(cardId)

        prefManager.sessionPrefs.edit {
            putStringSet("completed_cards", completedCards)
        }
        _completedCardsFlow.value = completedCards
    }

    fun clearCompletedCards() {
        prefManager.sessionPrefs.edit {
            remove("completed_cards")
        }
        _completedCardsFlow.value = emptySet()
    }

    /**
     * Unlike the other two setters, this one writes and emits even when the value is unchanged.
     */
    fun setHomeOnboardingViewed(isViewed: Boolean) {
        prefManager.appPrefs.edit {
            putBoolean("falcon_home_onboarding_viewed", isViewed)
        }
        _isHomeOnboardingViewedFlow.value = isViewed
    }

    /**
     * The early return skips both the write and the emit when the stored flag already matches.
     */
    fun setCategoryOnboardingViewed(isViewed: Boolean) {
        if (isCategoryOnboardingViewed() == isViewed) {
            return
        }

        prefManager.appPrefs.edit {
            putBoolean("falcon_category_onboarding_viewed", isViewed)
        }

        // Recomputed from both flags, since the state depends on the lesson flag too.
        _fullScreenOnboardingStateFlow.value = getFullScreenOnboardingState()
    }

    fun setLessonOnboardingViewed(isViewed: Boolean) {
        if (isLessonOnboardingViewed() == isViewed) {
            return
        }

        prefManager.appPrefs.edit {
            putBoolean("falcon_lesson_onboarding_viewed", isViewed)
        }

        _fullScreenOnboardingStateFlow.value = getFullScreenOnboardingState()
    }

    private fun getCompletedCardIds(): Set<String> {
        // A missing key gives an empty set, so a first run starts with no completed cards.
        return prefManager.sessionPrefs.getStringSet("completed_cards", null)
            ?: emptySet()
    }

    private fun isHomeOnboardingViewed(): Boolean {
        return prefManager.appPrefs.getBoolean(
            "falcon_home_onboarding_viewed",
            false
        )
    }

    private fun isCategoryOnboardingViewed(): Boolean {
        return prefManager.appPrefs.getBoolean(
            "falcon_category_onboarding_viewed",
            false
        )
    }

    private fun isLessonOnboardingViewed(): Boolean {
        return prefManager.appPrefs.getBoolean(
            "falcon_lesson_onboarding_viewed",
            false
        )
    }

    private fun getFullScreenOnboardingState(): FalconFullScreenOnboardingState {
        return when {
            // Example: category true and lesson false gives PARTLY_VIEWED, while category false
            // and lesson true falls to NOT_VIEWED.
            isCategoryOnboardingViewed() && isLessonOnboardingViewed() -> FalconFullScreenOnboardingState.COMPLETED
            isCategoryOnboardingViewed() && !isLessonOnboardingViewed() -> FalconFullScreenOnboardingState.PARTLY_VIEWED
            else -> FalconFullScreenOnboardingState.NOT_VIEWED
        }
    }

    private fun isMatureContentEnabled(): Boolean {
        // A null setting counts as enabled, so mature content is shown until the profile says
        // otherwise.
        return profilesDataStore.isMatureContentEnabledNonSuspended() ?: true
    }

    private fun observeAuthEvents() {
        // Runs on the auth dispatcher for as long as the scope lives, so onAuthEvent and
        // everything it calls run there.
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { onAuthEvent(it) }
        }
    }

    private fun onAuthEvent(event: AuthEvent?) {
        // Only UNAUTHENTICATED triggers a reset; null events and other statuses are ignored.
        if (AuthStatus.UNAUTHENTICATED == event?.status) {
            _recommendedCardsFlow.value = emptyList()
            clearCompletedCards()

            cardPlaybackPositions.clear()

            setHomeOnboardingViewed(false)
            // These two calls return early when the flags are already false, so nothing is written
            // or emitted in that case.
            setCategoryOnboardingViewed(false)
            setLessonOnboardingViewed(false)
        }
    }

    companion object {
        const val DAILY_MOMENTS_CATEGORY_ID = "-1"

        /**
         * Upper bound on the size of the list fetchCategoryCards returns, and the number of open
         * cards it tries to collect.
         */
        private const val SUCCESS_THRESHOLD = 25
        private const val CATEGORY_SUGGESTIONS_MAX_COUNT = 2
        private const val RECOMMENDED_COURSES_MAX_COUNT = 5
    }
}
