/*
 * Holds a speech audio URL, with an optional text key.
 */
package com.mc.graphql.model.client.tts

data class TextToSpeech(
    val textKey: String? = null,
    val url: String
)
