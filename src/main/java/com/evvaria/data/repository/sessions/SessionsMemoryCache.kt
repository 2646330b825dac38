/*
 * Keeps the session list, single sessions, the domain allowlist and per-session user data in timed
 * in-memory LRU caches. Shared session data expires after five minutes and user data after thirty
 * seconds. A coroutine launched at construction collects auth events and drops only the user data
 * when the status is authenticated or unauthenticated. This keeps per-user data from outliving a
 * sign-in change, while session data stays cached.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.clientmodels.sessions.SessionModel
import com.evvaria.clientmodels.sessions.UserSessionModel
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.data.DataLibrary
import com.mc.utils.cache.TimedLruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SessionsMemoryCache(coroutineScope: CoroutineScope) : SessionsCache {
    /**
     * Holds a single entry under the Unit key, so the whole list is stored and replaced as one
     * value.
     */
    private val sessionListCache = TimedLruCache<Unit, List<SessionModel>>(
        maxSize = 1,
        expiryTimeInMillis = SESSION_EXPIRATION_TIME_MILLIS
    )

    private val sessionCache = TimedLruCache<String, SessionModel>(
        maxSize = SIZE_SESSION_CACHE,
        expiryTimeInMillis = SESSION_EXPIRATION_TIME_MILLIS
    )

    private val userSessionCache = TimedLruCache<String, UserSessionModel>(
        maxSize = SIZE_SESSION_CACHE,
        expiryTimeInMillis = USER_EXPIRATION_TIME_MILLIS
    )

    private val domainAllowlistCache = TimedLruCache<Unit, List<String>>(
        maxSize = 1,
        expiryTimeInMillis = SESSION_EXPIRATION_TIME_MILLIS,
    )

    init {
        // The collector runs only while the given scope is active; once the scope is cancelled,
        // auth changes no longer clear user data.
        coroutineScope.launch {
            DataLibrary.config.authMessenger.authEventState.collect { authEvent ->
                if (AuthStatus.AUTHENTICATED == authEvent?.status || AuthStatus.UNAUTHENTICATED == authEvent?.status) {
                    clearUserData()
                }
            }
        }
    }

    override fun clear() {
        sessionListCache.clear()
        sessionCache.clear()
        domainAllowlistCache.clear()
        clearUserData()
    }

    override fun getSession(slug: String): SessionModel? {
        return sessionCache[slug]
    }

    override fun getUserSession(sessionSlug: String): UserSessionModel? {
        return userSessionCache[sessionSlug]
    }

    override fun putDomainAllowlist(list: List<String>) {
        domainAllowlistCache[Unit] = list
    }

    override fun putSession(session: SessionModel) {
        // Each session is stored under both its id and its slug, so either key finds it. When id
        // and slug differ, one session fills two of the 20 slots, so at most ten sessions fit.
        sessionCache[session.id] = session

        sessionCache[session.slug] = session
    }

    override fun putSessions(sessions: List<SessionModel>) {
        sessionListCache[Unit] = sessions
    }

    override fun putUserSession(sessionSlug: String, model: UserSessionModel?) {
        if (model != null) {
            userSessionCache[sessionSlug] = model
        } else {
            // A null model removes the entry, so a later read misses instead of returning the
            // earlier value.
            userSessionCache.remove(sessionSlug)
        }
    }

    fun clearUserData() {
        userSessionCache.clear()
    }

    override fun getDomainAllowlist(): List<String>? {
        return domainAllowlistCache[Unit]
    }

    override fun getSessions(): List<SessionModel>? {
        return sessionListCache[Unit]
    }

    companion object {
        private const val SIZE_SESSION_CACHE = 20
        private const val SESSION_EXPIRATION_TIME_MILLIS = 5 * 60 * 1000L // 5 minutes
        private const val USER_EXPIRATION_TIME_MILLIS = 30 * 1000L // 30 seconds
    }
}
