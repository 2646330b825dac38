/*
 * Describes how the video player controls are shown; the defaults give normal controls with no
 * up-next text.
 */
package com.taldemex.mc.tv.ui.video.lesson

data class VideoControlsUI(
    val controlType: VideoControlType = VideoControlType.NORMAL,
    val upNextText: String? = null
) {
    enum class VideoControlType {
        NORMAL,
        UP_NEXT,
        REPLAY
    }
}
