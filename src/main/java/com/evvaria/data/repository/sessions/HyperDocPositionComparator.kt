/*
 * Sorts session hyperdoc DTOs by ascending position, comparing the two values with compareValues.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.data.rest.response.sessions.SessionHyperDocDTO

class HyperDocPositionComparator: Comparator<SessionHyperDocDTO> {
    override fun compare(a: SessionHyperDocDTO, b: SessionHyperDocDTO): Int {
        return compareValues(a.position, b.position)
    }
}
