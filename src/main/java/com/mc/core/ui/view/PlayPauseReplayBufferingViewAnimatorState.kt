package com.mc.core.ui.view

/**
 * Enum defining interface for available buttons on view
 */
enum class PlayPauseReplayBufferingViewAnimatorState(val value: Int) {
    /**
     * These fixed integers 0 to 3 do not depend on declaration order.
     */
    ICON_PLAY(0),
    ICON_PAUSE(1),
    ICON_BUFFERING(2),
    ICON_REPLAY(3),
}
