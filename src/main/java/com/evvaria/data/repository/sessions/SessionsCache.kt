/*
 * Contract for caching a session list, single sessions, per-session user data and a domain
 * allowlist, where every getter may return null.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.clientmodels.sessions.SessionModel
import com.evvaria.clientmodels.sessions.UserSessionModel

interface SessionsCache {
    fun clear()

    fun getDomainAllowlist(): List<String>?
    fun getSession(slug: String): SessionModel?
    fun getSessions(): List<SessionModel>?
    fun getUserSession(sessionSlug: String): UserSessionModel?

    fun putDomainAllowlist(list: List<String>)
    fun putSession(session: SessionModel)
    fun putSessions(sessions: List<SessionModel>)
    /**
     * The model is nullable; SessionsMemoryCache treats null as removing the entry.
     */
    fun putUserSession(
        sessionSlug: String,
        model: UserSessionModel?
    )
}
