/*
 * Keeps the current guest pass and referral tokens in a small in-memory LRU cache. A coroutine
 * launched at construction in the supplied scope listens to auth events and evicts every entry on
 * each sign-in or sign-out.
 */
package com.evvaria.data.repository.guestpass

import android.util.LruCache
import com.evvaria.clientmodels.guestpass.GuestPassModel
import com.evvaria.clientmodels.guestpass.ReferralTokenModel
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.data.DataLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GuestPassCache(
        internal val cache: LruCache<String, Any> = LruCache(CACHE_MAX_SIZE),
        coroutineScope: CoroutineScope
) {

    init {
        // Drop everything cached whenever the user signs in or out.
        coroutineScope.launch {
            DataLibrary.config.authMessenger.authEventState.collect { event ->
                if ((event?.status == AuthStatus.AUTHENTICATED) || (event?.status == AuthStatus.UNAUTHENTICATED)) {
                    clear()
                }
            }
        }
    }

    fun setGuestPass(guestPassModel: GuestPassModel) {
        cache.put(KEY_GUEST_PASS, guestPassModel)
    }

    fun getGuestPass(): GuestPassModel? {
        return cache[KEY_GUEST_PASS] as? GuestPassModel
    }

    /**
     * A course id becomes the key itself, sharing key space with the fixed keys, and a null id
     * falls back to the default token key.
     */
    fun setReferralToken(courseId: String? = null, referralTokenModel: ReferralTokenModel) {
        cache.put(courseId ?: KEY_REFERRAL_TOKEN, referralTokenModel)
    }

    fun getReferralToken(courseId: String? = null): ReferralTokenModel? {
        return cache[courseId ?: KEY_REFERRAL_TOKEN] as? ReferralTokenModel
    }

    fun clear() {
        cache.evictAll()
    }

    private companion object {
        /**
         * The cache counts each entry as one, so with room for only two, a third put (say a pass
         * plus two course tokens) evicts the least recently used.
         */
        const val CACHE_MAX_SIZE = 2
        const val KEY_GUEST_PASS = "guestPass"
        const val KEY_REFERRAL_TOKEN = "token"
    }
}
