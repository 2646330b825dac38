package com.taldemex.mc.tv.ui.main

import com.mc.core.ui.SingleLiveEvent

/**
 * Holds navigation events observed by the main activity.
 */
class NavigationEvents(
    val showNavigationEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(),
    val requestFocusOnNavigationEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(),
)
