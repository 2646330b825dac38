package com.mc.core.model.video

/**
 * What the player's centre control shows: play while paused, pause while playing, a spinner while
 * buffering, and replay once the video has ended.
 */
enum class VideoPlayerControlState {
    PLAY,
    PAUSE,
    LOADING,
    REPLAY
}
