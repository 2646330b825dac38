/*
 * Declares a suspend call that sends a device fingerprint for a video and content type and returns
 * a concurrency enforcement result.
 */
package com.evvaria.data.repository.concurrency

import com.evvaria.clientmodels.concurrency.ConcurrencyEnforcementModel
import com.evvaria.clientmodels.media.McContentType
import com.mc.utils.api.DataResult

interface PlaybackConcurrencyRepository {
    suspend fun sendFingerprint(
        videoId: String,
        contentType: McContentType
    ): DataResult<ConcurrencyEnforcementModel>
}
