/*
 * Shares one OnClickListener class among three clickable views of a BaseVideoPlayerActivity,
 * passing the clicked View unchanged to one of three static handlers.
 */
package com.taldemex.mc.tv.ui.video.player;

import android.view.View;

// Forwards clicks to the activity handler selected by variant.
public final class PlayerPrimaryClickListener implements View.OnClickListener {
    public final int variant;
    public final BaseVideoPlayerActivity activity;

    public PlayerPrimaryClickListener(BaseVideoPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 goes to the control handler and 1 to the action handler; 2 and every other
        // value reach the option handler.
        switch (variant) {
            case 0:
                BaseVideoPlayerActivity.onPrimaryControlClick(activity, view);
                return;
            case 1:
                BaseVideoPlayerActivity.onPrimaryActionClick(activity, view);
                return;
            default:
                BaseVideoPlayerActivity.onPrimaryOptionClick(activity, view);
                return;
        }
    }
}
