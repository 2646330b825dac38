/*
 * Routes three LessonPlayerActivity UI streams through one Observer class (a flag, a VideoQuality
 * and a VideoControlsUI value), chosen by the variant fixed at construction.
 */
package com.taldemex.mc.tv.ui.video.lesson;

import androidx.lifecycle.Observer;

import com.mc.core.model.video.VideoQuality;

// Forwards observed values to the activity callback selected by variant.
public final class LessonUiObserver implements Observer {
    public final int variant;
    public final LessonPlayerActivity activity;

    public LessonUiObserver(LessonPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Variant 0 casts to Boolean and 1 to VideoQuality; any other number lands on the
        // VideoControlsUI callback, and a value of the wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                LessonPlayerActivity.onUiFlagChanged(activity, (Boolean) value);
                return;
            case 1:
                LessonPlayerActivity.onVideoQualityChanged(activity, (VideoQuality) value);
                return;
            default:
                LessonPlayerActivity.onVideoControlsUiChanged(activity, (VideoControlsUI) value);
                return;
        }
    }
}
