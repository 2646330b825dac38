/*
 * Requests and releases movie-type audio focus through AudioManagerCompat and republishes focus
 * changes as an Rx stream. requestAudioFocus builds a full-gain request tied to the change
 * listener and a Handler, stores it only when granted, and while one is stored returns true
 * without asking again. The listener abandons the stored request on every kind of loss and emits
 * AudioFocusLoss, or emits AudioFocusGain on a full gain. Because the stream is backed by a
 * PublishSubject, subscribers only see events raised after they subscribe.
 */
package com.taldemex.mc.tv.ui.video.player

import android.media.AudioManager
import android.os.Handler
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class TVAudioFocusManager(
        private val audioManager: AudioManager
) {

    sealed class AudioFocusEvent {
        /**
         * isTransient is true for both transient loss codes, so a duck-able loss is reported as
         * AudioFocusLoss(true), not as a separate event.
         */
        class AudioFocusLoss(val isTransient: Boolean) : AudioFocusEvent()
        class AudioFocusGain : AudioFocusEvent()
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so focus callbacks
     * run on that thread and construction needs a thread with a Looper.
     */
    private val audioFocusHandler = Handler()
    private val audioFocusSubject: PublishSubject<AudioFocusEvent> = PublishSubject.create()

    /**
     * hide() lets callers subscribe but not push events into the subject.
     */
    public val audioFocusObservable: Observable<AudioFocusEvent> = audioFocusSubject.hide()

    private var audioFocusRequest: AudioFocusRequestCompat? = null

    internal val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
        when (it) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Any loss hands the request back to the system, so the next requestAudioFocus
                // submits a fresh request instead of returning true, and no later gain arrives.
                abandonAudioFocus()
                audioFocusSubject.onNext(AudioFocusEvent.AudioFocusLoss(it != AudioManager.AUDIOFOCUS_LOSS))
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                audioFocusSubject.onNext(AudioFocusEvent.AudioFocusGain())
            }
        }
    }

    fun abandonAudioFocus() {
        // Does nothing when no request is stored, so repeated calls only release focus once.
        audioFocusRequest?.let {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, it)
            audioFocusRequest = null
        }
    }

    fun requestAudioFocus(): Boolean {
        return if (audioFocusRequest == null) {
            val audioAttributes = AudioAttributesCompat.Builder()
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                .build()
            val listener = audioFocusChangeListener
            val handler = audioFocusHandler
            val request = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(listener, handler)
                .setAudioAttributes(audioAttributes)
                .build()
            val granted = AudioManagerCompat.requestAudioFocus(audioManager, request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            // Keep the request only while focus is held, so a denied request can be retried
            audioFocusRequest = if (granted) request else null
            granted
        } else {
            // A stored request means focus is still held, so no call reaches the AudioManager.
            true
        }
    }
}
