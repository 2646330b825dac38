/*
 * Routes values emitted to one Observer class to three screens. The kind picks which static
 * handler gets the value together with the stored ValueCallback. Neither the value nor the
 * callback is cast here, so type checks are left to the handlers. Kinds 0 to 2 reach course
 * fragment handlers for rows, title view state and playing a course, 3 and 4 reach discover
 * fragment handlers, and every other kind goes to the video player.
 */
package com.taldemex.mc.tv.ui.course;

import androidx.lifecycle.Observer;

import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment;
import com.taldemex.mc.tv.ui.video.player.BaseVideoPlayerActivity;

import callback.ValueCallback;

// Shared observer that hands the value and its callback to the handler chosen by kind.
public final class CourseEventRouter implements Observer {
    public final int kind;

    /**
     * Passed unchanged to every handler; the router never calls it itself.
     */
    public final ValueCallback owner;

    public CourseEventRouter(int kind, ValueCallback callback) {
        this.kind = kind;
        this.owner = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ValueCallback callback = this.owner;
        switch (i) {
            case 0:
                CourseFragment.invokeCourseRows(callback, obj);
                return;
            case 1:
                CourseFragment.invokeTitleViewState(callback, obj);
                return;
            case 2:
                CourseFragment.invokePlayCourse(callback, obj);
                return;
            case 3:
                DiscoverFragment.dispatchPlayUserCourseEvent(callback, obj);
                return;
            case 4:
                DiscoverFragment.dispatchChangeLocaleEvent(callback, obj);
                return;
            default:
                BaseVideoPlayerActivity.invokeCallback(callback, obj);
                return;
        }
    }
}
