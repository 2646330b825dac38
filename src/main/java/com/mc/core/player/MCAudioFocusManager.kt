/*
 * Requests and abandons audio focus for movie content through AudioManagerCompat and republishes
 * focus changes as an Rx stream of loss and gain events. audioFocusRequest holds the currently
 * granted request, and lostAudioFocusRequest keeps the last one after a loss so the next request
 * can reuse it or abandonAudioFocus can release it. requestAudioFocus returns true at once while a
 * request is held, and abandonAudioFocus clears both fields.
 */
package com.mc.core.player

import android.media.AudioManager
import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MCAudioFocusManager(private val audioManager: AudioManager) {
    /**
     * Built without a Looper argument, so it binds to the constructing thread's looper, and focus
     * callbacks run there. Construction on a thread without a looper throws.
     */
    private val audioFocusHandler = Handler()
    private var audioFocusRequest: AudioFocusRequestCompat? = null
    private var lostAudioFocusRequest: AudioFocusRequestCompat? = null

    sealed class AudioFocusEvent {
        class AudioFocusLoss(val isTransient: Boolean) : AudioFocusEvent()
        class AudioFocusGain : AudioFocusEvent()
    }

    private val audioFocusSubject = PublishSubject.create<AudioFocusEvent>()
    /**
     * Exposed through hide() so callers can observe events but cannot push their own.
     */
    val audioFocusObservable: Observable<AudioFocusEvent> = audioFocusSubject.hide()

    @VisibleForTesting
    internal val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Any loss drops the held request, so the next requestAudioFocus asks the system
                // again instead of returning true early. It is kept aside so it can still be abandoned.
                lostAudioFocusRequest = audioFocusRequest ?: lostAudioFocusRequest
                audioFocusRequest = null
                // isTransient is false only for a permanent AUDIOFOCUS_LOSS. Both transient
                // losses, including the duck case, report true. Focus codes not listed here emit
                // nothing.
                audioFocusSubject.onNext(
                    AudioFocusEvent.AudioFocusLoss(focusChange != AudioManager.AUDIOFOCUS_LOSS)
                )
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                audioFocusSubject.onNext(AudioFocusEvent.AudioFocusGain())
            }
        }
    }

    fun requestAudioFocus(): Boolean {
        if (audioFocusRequest == null) {
            var mRequestSuccessful = true
            val audioAttrs = AudioAttributesCompat.Builder().apply {
                setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
            }.build()
            // A reused lost request already carries the listener and attributes, so it goes back
            // to the system unchanged.
            val newAudioFocusRequest = lostAudioFocusRequest ?: AudioFocusRequestCompat.Builder(
                AudioManager.AUDIOFOCUS_GAIN
            ).apply {
                setOnAudioFocusChangeListener(audioFocusChangeListener, audioFocusHandler)
                setAudioAttributes(audioAttrs)
            }.build()

            if (
                AudioManagerCompat.requestAudioFocus(audioManager, newAudioFocusRequest)
                != AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            ) {
                // The lost request is left in place on denial, so the next call retries with it.
                audioFocusRequest = null
                mRequestSuccessful = false
            } else {
                audioFocusRequest = newAudioFocusRequest
                lostAudioFocusRequest = null
            }
            return mRequestSuccessful
        }
        return true
    }

    fun abandonAudioFocus() {
        (audioFocusRequest ?: lostAudioFocusRequest)?.let {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, it)
        }
        // Both fields are cleared so the next requestAudioFocus builds a fresh request.
        audioFocusRequest = null
        lostAudioFocusRequest = null
    }
}
