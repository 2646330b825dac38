/*
 * Serves guest pass data and referral tokens by checking GuestPassCache first and calling the API
 * only on a miss. Only successful responses with non-null data are written back to the cache.
 * Availability checks and invitation link lookup are built on fetchGuestPass and
 * fetchReferralToken. Two show-once UI flags are kept in session preferences, apart from the
 * cache.
 */
package com.evvaria.data.repository.guestpass

import com.evvaria.clientmodels.guestpass.GuestPassModel
import com.evvaria.clientmodels.guestpass.InvitationLinkModel
import com.evvaria.clientmodels.guestpass.ReferralTokenModel
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.request.guestpass.ReferralTokenRequest
import com.evvaria.data.rest.response.guestpass.toModel
import com.mc.utils.api.DataResult
import com.mc.utils.prefs.MCPreferenceManager
import com.mc.utils.prefs.put

internal class GuestPassRepository(
    private val apiResolver: ApiResolver,
    private val guestPassCache: GuestPassCache,
    private val mcPreferenceManager: MCPreferenceManager,
) {
    suspend fun fetchGuestPass(): DataResult<GuestPassModel> {
        // A cached pass returns at once, so the API is called only while the cache holds none.
        guestPassCache.getGuestPass()?.let { guestPass -> return DataResult.Success(guestPass) }

        // A successful response with null data becomes Success(null). Errors pass through
        // unchanged.
        val result = when (val dataResult = apiResolver.guestPassApi.getGuestPass()) {
            is DataResult.Success -> DataResult.Success(dataResult.data?.toModel())
            is DataResult.Error -> dataResult
        }
        // Success(null) is not cached, so the next call requests the API again.
        if (result is DataResult.Success) {
            result.data?.let { guestPass -> guestPassCache.setGuestPass(guestPass) }
        }
        return result
    }

    suspend fun fetchGuestPassReferralTokenForContentType(
        courseId: String? = null,
        recipeId: String? = null,
        videoCardId: String? = null,
        content: String? = SHARE_OPTION_MORE,
    ): InvitationLinkModel? = if (isGuestPassAvailable()) {
        // Picks the first invitation link whose content equals the requested option, "More" by
        // default. The result is null when no link matches, the fetch fails or guest passes are
        // unavailable.
        when (val result =
            fetchReferralToken(courseId = courseId, recipeId = recipeId, videoCardId = videoCardId)) {
            is DataResult.Success -> result.data?.invitationLinkModels?.find { it.content == content }
            is DataResult.Error -> null
        }
    } else {
        null
    }

    suspend fun fetchReferralToken(
        courseId: String? = null,
        chapterId: String? = null,
        recipeId: String? = null,
        videoCardId: String? = null,
    ): DataResult<ReferralTokenModel> {
        // The cache key is the first non-null of courseId, recipeId and videoCardId. chapterId is
        // not part of it, so requests that differ only in chapterId share an entry.
        guestPassCache.getReferralToken(courseId ?: recipeId ?: videoCardId)?.let { referralToken -> return DataResult.Success(referralToken) }

        val result = when (val dataResult =
            apiResolver.guestPassApi.getReferralToken(ReferralTokenRequest(chapter_id = chapterId,
                course_id = courseId,
                recipe_id = recipeId,
                video_card_id = videoCardId))) {
            is DataResult.Success -> DataResult.Success(dataResult.data?.toModel())
            is DataResult.Error -> dataResult
        }

        if (result is DataResult.Success) {
            result.data?.let { referralToken ->
                guestPassCache.setReferralToken(courseId ?: recipeId ?: videoCardId, referralToken)
            }
        }
        return result
    }

    suspend fun hasToShowGuestPassBannerInMyProgress(): Boolean =
        if (mcPreferenceManager.sessionPrefs.getBoolean(KEY_GUEST_PASS_MY_PROGRESS_BANNER,
                false)
        ) {
            // Once the banner has been marked shown, this returns false without any fetch.
            false
        } else {
            val result = fetchGuestPass()
            if (result is DataResult.Success) {
                result.data?.available ?: false
            } else {
                false
            }
        }

    /**
     * An error or null data counts as unavailable.
     */
    suspend fun isGuestPassAvailable(): Boolean = guestPassCache.getGuestPass()?.let { guestPassModel -> guestPassModel.available }
        ?: run {
            val result = fetchGuestPass()
            if (result is DataResult.Success) {
                result.data?.available ?: false
            } else {
                false
            }
        }

    suspend fun refreshGuestPass(): DataResult<GuestPassModel> {
        // Clearing first makes fetchGuestPass skip its cache check and go to the API.
        clear()
        return fetchGuestPass()
    }

    fun clear() {
        guestPassCache.clear()
    }

    /**
     * Read by hasToShowGuestPassBannerInMyProgress, which stops offering the banner once this is
     * set.
     */
    fun setGuestPassBannerMyProgressShown() = mcPreferenceManager.sessionPrefs.put(
        KEY_GUEST_PASS_MY_PROGRESS_BANNER,
        true)

    fun getNewGuestPassSettingsRowViewed() = mcPreferenceManager.sessionPrefs.getBoolean(KEY_GUEST_PASS_SETTINGS_ROW_VIEWED,
        false)

    fun setNewGuestPassSettingsRowSeen() = mcPreferenceManager.sessionPrefs.put(
        KEY_GUEST_PASS_SETTINGS_ROW_VIEWED,
        true)

    companion object {
        const val KEY_GUEST_PASS_MY_PROGRESS_BANNER = "my_progress_banner"
        const val KEY_GUEST_PASS_SETTINGS_ROW_VIEWED = "gp_settings_row"
        const val SHARE_OPTION_COPY = "Copy"
        const val SHARE_OPTION_EMAIL = "Email"
        const val SHARE_OPTION_MORE = "More"
    }
}
