/*
 * Sorts live sessions first; swapped arguments reverse Boolean order, where false precedes true.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.clientmodels.sessions.SessionModel

class SessionLiveFirstComparator: Comparator<SessionModel> {
    override fun compare(a: SessionModel, b: SessionModel): Int {
        return compareValues(b.isLive, a.isLive)
    }
}
