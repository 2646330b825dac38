/*
 * Sends a playback concurrency request and maps the API response to a client model. The request is
 * built from a per-device fingerprint, the content type's asset key and the video id. The
 * fingerprint is a random UUID created on first use and stored in session preferences. Later calls
 * reuse it until those preferences lose the key.
 */
package com.evvaria.data.repository.concurrency

import androidx.core.content.edit
import com.evvaria.clientmodels.concurrency.ConcurrencyEnforcementModel
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.request.concurrency.ConcurrencyEnforcementRequestDTO
import com.mc.utils.api.DataResult
import com.mc.utils.prefs.MCPreferenceManager
import java.util.UUID

internal class PlaybackConcurrencyRepositoryImpl(
    private val apiResolver: ApiResolver,
    private val prefManager: MCPreferenceManager
) : PlaybackConcurrencyRepository {

    private fun getConcurrencyFingerprint(): String {
        val sessionPrefs = prefManager.sessionPrefs
        var deviceFingerPrint = sessionPrefs.getString("deviceFingerprintKey", null)

        // A missing value or a blank stored string both lead to a new UUID, which is written back
        // before it is returned.
        if (deviceFingerPrint.isNullOrBlank()) {
            deviceFingerPrint = UUID.randomUUID().toString()

            sessionPrefs.edit {
                putString("deviceFingerprintKey", deviceFingerPrint)
            }
        }

        return deviceFingerPrint
    }

    override suspend fun sendFingerprint(
        videoId: String,
        contentType: McContentType
    ): DataResult<ConcurrencyEnforcementModel> {
        val dto = ConcurrencyEnforcementRequestDTO(
            clientUuid = getConcurrencyFingerprint(),
            assetType = contentType.assetKey,
            videoId = videoId
        )
        return when (
            val result = apiResolver.concurrencyApi.sendStreamFingerprint(dto)
        ) {
            is DataResult.Error -> result
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
        }
    }
}
