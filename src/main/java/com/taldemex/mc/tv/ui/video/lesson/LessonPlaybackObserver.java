/*
 * One Observer class routes three kinds of LessonPlayerActivity updates (a flag, a playback speed
 * and a text), picking the static callback by the variant given at construction.
 */
package com.taldemex.mc.tv.ui.video.lesson;

import androidx.lifecycle.Observer;

import com.mc.core.model.video.VideoSpeed;

// Forwards observed values to the activity callback selected by variant.
public final class LessonPlaybackObserver implements Observer {
    public final int variant;
    public final LessonPlayerActivity activity;

    public LessonPlaybackObserver(LessonPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Variant 0 expects Boolean and 1 expects VideoSpeed; every other value, such as 2 or -1,
        // falls to the String callback, and the cast throws if the value's type does not match.
        switch (variant) {
            case 0:
                LessonPlayerActivity.onPlaybackFlagChanged(activity, (Boolean) value);
                return;
            case 1:
                LessonPlayerActivity.onVideoSpeedChanged(activity, (VideoSpeed) value);
                return;
            default:
                LessonPlayerActivity.onPlaybackTextChanged(activity, (String) value);
                return;
        }
    }
}
