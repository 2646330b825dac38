package com.taldemex.mc.tv.ui.video.player

import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import androidx.media.AudioAttributesCompat
import androidx.media.AudioAttributesImplApi21
import androidx.media.AudioAttributesImplApi26
import ch.f_2
import nh.j_2
import yh.b_2

class TVAudioFocusManager(
        private val audioManager: AudioManager
) {

    sealed class AudioFocusEvent {
        class AudioFocusLoss(val isTransient: Boolean) : AudioFocusEvent()
        class AudioFocusGain : AudioFocusEvent()
    }

    /**
     * The no-argument Handler binds to the creating thread's Looper, so build this on a Looper
     * thread; focus callbacks run there.
     */
    private val audioFocusHandler = Handler()
    private val audioFocusSubject: b_2<AudioFocusEvent> = b_2()

    public val audioFocusObservable: f_2<AudioFocusEvent> = j_2(audioFocusSubject)

    private var audioFocusRequest: l2.a_2? = null

    internal val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
        when (it) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Dropping the request on any loss makes the next requestAudioFocus submit a fresh
                // request instead of returning true.
                audioFocusRequest = null
                // Both transient losses, including can-duck, report isTransient = true; only a
                // permanent loss reports false.
                audioFocusSubject.d(AudioFocusEvent.AudioFocusLoss(it != AudioManager.AUDIOFOCUS_LOSS))
            }
            // Other focus codes emit nothing.
            AudioManager.AUDIOFOCUS_GAIN -> {
                audioFocusSubject.d(AudioFocusEvent.AudioFocusGain())
            }
        }
    }

    fun abandonAudioFocus() {
        // Does nothing when no request is held, so repeated calls are harmless.
        audioFocusRequest?.let {
            l2.c_2.a(audioManager, it)
            audioFocusRequest = null
        }
    }

    /**
     * Returns true without asking again while a granted request is held.
     */
    fun requestAudioFocus(): Boolean {
        return if (audioFocusRequest == null) {
            val audioAttributesBuilder: AudioAttributesImplApi21.a_2 =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributesImplApi26.a_2()
                } else {
                    AudioAttributesImplApi21.a_2()
                }
            audioAttributesBuilder.a()
            audioAttributesBuilder.a.setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
            val audioAttributes = AudioAttributesCompat(audioAttributesBuilder.build())
            val listener = audioFocusChangeListener
            val handler = audioFocusHandler
            if (listener == null) {
                throw IllegalArgumentException("OnAudioFocusChangeListener must not be null")
            }
            if (handler == null) {
                throw IllegalArgumentException("Handler must not be null")
            }
            val request = l2.a_2(AudioManager.AUDIOFOCUS_GAIN, listener, handler, audioAttributes)
            val granted = l2.c_2.b(audioManager, request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            // Keep the request only while focus is held, so a denied request can be retried
            audioFocusRequest = if (granted) request else null
            granted
        } else {
            true
        }
    }
}
