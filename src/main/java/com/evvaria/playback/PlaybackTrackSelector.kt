/*
 * Chooses between English audio-described and main audio tracks by extending ExoPlayer's
 * DefaultTrackSelector. Both methods read currentMappedTrackInfo, visit only the audio renderers,
 * walk each track group down to every track Format, and match on the language "en" and an exact
 * roleFlags value. One method only reports whether a described track exists. The other pins a
 * matching track with a selection override. Neither does anything until a track selection has
 * produced mapped track info.
 */
package com.evvaria.playback

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

class PlaybackTrackSelector(context: Context, trackSelectionFactory: ExoTrackSelection.Factory) : DefaultTrackSelector(context, trackSelectionFactory) {
    /**
     * Returns false when no mapping exists yet. Otherwise it returns true as soon as any audio
     * renderer holds an "en" track whose roleFlags equal ROLE_FLAG_DESCRIBES_VIDEO exactly, so a
     * track that also carries another role bit does not count.
     */
    fun hasAudioDescriptionTrack() : Boolean {
        // may be null if the selection hasn't been set up.
        val mappedTrackInfo = currentMappedTrackInfo

        var result = false

        if (mappedTrackInfo != null) {
            for(rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_AUDIO) continue

                val trackGroups = Array(mappedTrackInfo.rendererCount) { mappedTrackInfo.getTrackGroups(it) }
                for(trackGroupIndex in 0 until trackGroups[rendererIndex].length) {
                    for(trackIndex in 0 until trackGroups[rendererIndex].get(trackGroupIndex).length ) {
                        val format = trackGroups[rendererIndex].get(trackGroupIndex).getFormat(trackIndex)

                        if (format.language == "en" && format.roleFlags == C.ROLE_FLAG_DESCRIBES_VIDEO) {
                            result = true
                            break
                        }
                    }

                    // Passes the inner break outward so the group loop, and then the renderer loop
                    // at the next check, stop at the first hit.
                    if (result == true) break
                }

                if (result == true) break
            }

        }

        return result
    }

    /**
     * With the default false this picks the English main track; with true it picks the described
     * one. Within each audio renderer the last match in group order wins, so groups [en main, en
     * described] with enabled true give SelectionOverride(1, 0). It returns from the whole method,
     * skipping any later audio renderers, when a renderer has at most one track group or has no
     * match.
     */
    fun setAudioDescriptionState(enabled: Boolean = false) {
        // may be null if the selection hasn't been set up.
        val mappedTrackInfo = currentMappedTrackInfo

        if (mappedTrackInfo != null) {
            for(rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_AUDIO) continue

                val trackGroups = Array(mappedTrackInfo.rendererCount) { mappedTrackInfo.getTrackGroups(it) }
                if (trackGroups[rendererIndex].length <= 1) {
                    return
                }

                var selectedTrackGroupIndex: Int = -1
                var selectedTrackIndex: Int = -1

                for(trackGroupIndex in 0 until trackGroups[rendererIndex].length) {
                    for(trackIndex in 0 until trackGroups[rendererIndex].get(trackGroupIndex).length ) {
                        val format = trackGroups[rendererIndex].get(trackGroupIndex).getFormat(trackIndex)

                        if (format.language == "en") {
                            val audioRoleFlags = format.roleFlags
                            if ((enabled && audioRoleFlags == C.ROLE_FLAG_DESCRIBES_VIDEO) || (!enabled && audioRoleFlags == C.ROLE_FLAG_MAIN)) {
                                selectedTrackGroupIndex = trackGroupIndex
                                selectedTrackIndex = trackIndex
                            }
                        }
                    }
                }

                if (selectedTrackIndex < 0) return

                // Override the selection for this renderer with the matching English track
                val paramsBuilder = buildUponParameters()
                // The override is keyed by both the renderer index and that renderer's exact
                // TrackGroupArray, so it applies only while that mapping stays the same.
                paramsBuilder.setSelectionOverride(rendererIndex, trackGroups[rendererIndex], SelectionOverride(selectedTrackGroupIndex, selectedTrackIndex))
                setParameters(paramsBuilder)
            }

        }

    }

}
