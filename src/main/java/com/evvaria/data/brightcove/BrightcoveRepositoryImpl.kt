/*
 * Serves Brightcove videos from the in-memory cache or the network API. getVideo rejects blank ids
 * and answers from the cache when it can. Otherwise it calls a freshly built API instance and
 * caches any video that comes back. getVideos runs getVideo concurrently, keeps whatever succeeded
 * and logs each failure through errorTracker.
 */
package com.evvaria.data.brightcove

import com.evvaria.clientmodels.media.Video
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class BrightcoveRepositoryImpl(
    private val dispatchers: DispatcherProvider,
    private val apiFactory: BrightcoveApiFactory,
    private val errorTracker: ErrorTracker,
    private val cache: BrightcoveCache
) : BrightcoveRepository {
    /**
     * If the result is an Error, its exception becomes the cause; any other result is logged with
     * no cause.
     */
    private fun <T> DataResult<out T>.logBrightcoveApiError(errorKey: String, message: String? = null) {
        errorTracker.log(
            BrightcoveException(
                errorKey,
                message,
                (this as? DataResult.Error)?.exception
            )
        )
    }

    override suspend fun getVideo(videoId: String): DataResult<Video> {
        // A blank id fails straight away, without touching the cache or the network.
        return if (videoId.isBlank()) {
            DataResult.Error(ApiException("Video id must not be blank", throwable = NullPointerException()))
        } else {
            val cachedVideo = cache.getVideo(videoId)

            if (cachedVideo != null) {
                DataResult.Success(cachedVideo)
            } else {
                // Only results that carry data are cached, so a failed id is fetched again on the
                // next call.
                apiFactory.getBrightcoveApiInstance().getVideo(videoId).also { result ->
                    result.data()?.let { cache.putVideo(it) }
                }
            }
        }
    }

    override suspend fun getVideos(videoIds: List<String>): DataResult<List<Video>> {
        // Kick off all video requests in parallel
        return coroutineScope {
            // Blank ids are dropped before dispatch, and awaitAll returns results in input order.
            // Example: ids a, blank, b where b fails give Success of [a] and one logged error. If
            // nothing succeeds, including when the list is empty, the result is an Error.
            videoIds.filter(String::isNotBlank).map { id ->
                async(dispatchers.io) { getVideo(id) }
            }.awaitAll().let { results ->
                results.mapNotNull { result ->
                    result.data().also { video ->
                        if (video == null) {
                            result.logBrightcoveApiError(
                                errorKey = "BATCH_VIDEOS",
                                message = "Error fetching batched brightcove videos"
                            )
                        }
                    }
                }
            }.takeIf { it.isNotEmpty() }?.let {
                DataResult.Success(it)
            } ?: DataResult.Error(ApiException("Error fetching batched brightcove videos"))
        }
    }
}
