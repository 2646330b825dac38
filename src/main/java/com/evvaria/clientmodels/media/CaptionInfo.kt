/*
 * Immutable description of one caption track: its cue file URL, language code and display label.
 */
package com.evvaria.clientmodels.media

data class CaptionInfo(
    val textTrackCuesUrl: String,
    val languageIso6391: String,
    val displayLabel: String
)
