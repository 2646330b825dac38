/*
 * Implements the cache contract without storing anything. Every getter returns null, and every put
 * and clear does nothing, so each read is a miss.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.clientmodels.sessions.SessionModel
import com.evvaria.clientmodels.sessions.UserSessionModel

internal class SessionsNoCache : SessionsCache {
    override fun clear() {}
    override fun getDomainAllowlist(): List<String>? {
        return null
    }

    override fun getSession(slug: String): SessionModel? {
        return null
    }

    override fun getSessions(): List<SessionModel>? {
        return null
    }

    override fun getUserSession(sessionSlug: String): UserSessionModel? {
        return null
    }

    /**
     * Writes are discarded, so the next read still returns null.
     */
    override fun putDomainAllowlist(list: List<String>) {

    }

    override fun putSession(session: SessionModel) {

    }

    override fun putSessions(sessions: List<SessionModel>) {

    }

    override fun putUserSession(sessionSlug: String, model: UserSessionModel?) {

    }
}
