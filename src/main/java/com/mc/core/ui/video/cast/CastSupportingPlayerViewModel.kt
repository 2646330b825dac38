/*
 * Connects a video screen to the cast module. onActivityCreate registers this class as the media
 * provider, and resume and pause add and remove it as an observer. When the cast module asks for
 * media, the request goes to mediaProvider, which can call fetchBrightcoveMediaForChromecast; that
 * loads the videos on the io dispatcher and passes them back to generateChromecastMedia on main.
 * Setting castQueueWithCurrentVideoId starts remote playback of that queue, and onCleared removes
 * the provider registration.
 */
package com.mc.core.ui.video.cast

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evvaria.clientmodels.media.Video
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.brightcove.BrightcoveRepository
import com.mc.analytics.McAnalytics
import com.mc.core.player.cast.CastModule
import com.mc.core.player.cast.ChromecastMedia
import kotlinx.coroutines.launch

class CastSupportingPlayerViewModel(
    app: Application,
    private val dispatchers: DispatcherProvider,
    private val brightcoveRepository: BrightcoveRepository,
    private val analytics: McAnalytics,
    private val castModule: CastModule,
    private val mediaProvider: MediaProvider
) : AndroidViewModel(app), CastModule.ChromecastMediaProvider, CastModule.ChromecastObserver {

    interface MediaProvider {
        fun onCastStarted()
        fun getAnalyticsProperties(): Map<String, Any?>
        fun fetchChromecastMedia()
        fun generateChromecastMedia(videos: List<Video>)
    }

    /**
     * Any non-null value assigned here starts remote playback at once through
     * onChromecastMediaReceived. Assigning null only clears the queue, so getChromecastMedia
     * returns null.
     */
    var castQueueWithCurrentVideoId: Pair<List<ChromecastMedia>, String>? = null
        set(value) {
            field = value
            value?.let { onChromecastMediaReceived(it.first, it.second) }
        }

    fun fetchBrightcoveMediaForChromecast(videoIds: List<String>) {
        // The old queue is cleared before loading, so getChromecastMedia returns null while the
        // fetch runs instead of a stale queue.
        castQueueWithCurrentVideoId = null
        viewModelScope.launch(dispatchers.io) {
            val response = brightcoveRepository.getVideos(ArrayList(videoIds)).data()
            // A null or empty result ends the call with no callback, and the queue stays null.
            if (!response.isNullOrEmpty()) {
                viewModelScope.launch(dispatchers.main) {
                    mediaProvider.generateChromecastMedia(response)
                }
            }
        }
    }

    override fun getChromecastMedia(): ChromecastMedia? {
        if (castQueueWithCurrentVideoId == null) return null
        // Returns the queue entry whose id matches the stored current id, or null when no entry
        // matches.
        return castQueueWithCurrentVideoId!!.first.firstOrNull { it.videoMetaData.videoId == castQueueWithCurrentVideoId!!.second }
    }

    fun onActivityCreate() {
        castModule.setup()
        castModule.setCastMediaProvider(this)
    }

    override fun onCastVideoPlayStarted() {
        analytics.startedCasting(mediaProvider.getAnalyticsProperties())
        mediaProvider.onCastStarted()
    }

    override fun onChromecastMediaReceived(chromecastMedia: List<ChromecastMedia>, currentVideoId: String?) {
        var currentVideoIndex = chromecastMedia.indexOfFirst { it.videoMetaData.videoId == currentVideoId }
        // If the id is not found, playback starts from the first entry. For example, ids [a, b]
        // with current id c, or with a null id, give index -1, which becomes 0.
        if (currentVideoIndex < 0) {
            currentVideoIndex = 0
        }
        castModule.playRemoteMedia(chromecastMedia, currentVideoIndex)
    }

    override fun onCleared() {
        castModule.clearCastMediaProvider()
        super.onCleared()
    }

    fun onVideoMetaDataReceived(): Boolean {
        // Returns true only after telling the cast module the media changed. False means nothing
        // was sent to it.
        if (castModule.isConnectedOrConnecting()) {
            castModule.onMediaChanged()
            return true
        } else {
            return false
        }
    }

    override fun fetchChromecastMedia() {
        mediaProvider.fetchChromecastMedia()
    }

    fun onActivityPause() {
        castModule.removeChromecastObserver(this)
    }

    fun onActivityResume() {
        castModule.addChromecastObserver(this)
    }
}
