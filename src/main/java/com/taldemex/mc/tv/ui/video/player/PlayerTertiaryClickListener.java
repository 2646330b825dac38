/*
 * Routes clicks from two views of a BaseVideoPlayerActivity to its tertiary control or action
 * handler, passing the clicked View along unchanged.
 */
package com.taldemex.mc.tv.ui.video.player;

import android.view.View;

// Forwards clicks to the activity handler selected by variant.
public final class PlayerTertiaryClickListener implements View.OnClickListener {
    public final int variant;
    public final BaseVideoPlayerActivity activity;

    public PlayerTertiaryClickListener(BaseVideoPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 picks the control handler; any other number, not just 1, picks the action
        // handler.
        switch (variant) {
            case 0:
                BaseVideoPlayerActivity.onTertiaryControlClick(activity, view);
                return;
            default:
                BaseVideoPlayerActivity.onTertiaryActionClick(activity, view);
                return;
        }
    }
}
