/*
 * Pairs each input text with the speech URL at the same index of the response, skipping and
 * logging null entries.
 */
package com.mc.graphql.model.converter

import com.mc.graphql.model.client.tts.TextToSpeech
import com.taldemex.mc.TextToSpeechQuery
import timber.log.Timber

fun TextToSpeechQuery.Data.toTextToSpeech(input: List<String>): List<TextToSpeech> {
    val ttsList = mutableListOf<TextToSpeech>()

    input.forEachIndexed { index, s ->
        text_to_speech()[index]?.also {
            ttsList.add(TextToSpeech(textKey = s, url = it))
        } ?: Timber.e("Received null TTS for '$s'")
    }
    return ttsList
}
