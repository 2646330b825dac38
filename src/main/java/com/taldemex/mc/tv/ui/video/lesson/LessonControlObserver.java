/*
 * Lets one Observer class serve two LiveData streams of a LessonPlayerActivity, choosing the
 * target callback by the variant fixed at construction.
 */
package com.taldemex.mc.tv.ui.video.lesson;

import androidx.lifecycle.Observer;

import com.mc.core.model.video.VideoPlayerControlState;

// Forwards observed values to the activity callback selected by variant.
public final class LessonControlObserver implements Observer {
    public final int variant;
    public final LessonPlayerActivity activity;

    public LessonControlObserver(LessonPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Variant 0 casts the value to VideoPlayerControlState; any other variant casts it to
        // Boolean, so an observer attached to the wrong stream fails with ClassCastException.
        switch (variant) {
            case 0:
                LessonPlayerActivity.onVideoPlayerControlStateChanged(activity, (VideoPlayerControlState) value);
                return;
            default:
                LessonPlayerActivity.onControlFlagChanged(activity, (Boolean) value);
                return;
        }
    }
}
