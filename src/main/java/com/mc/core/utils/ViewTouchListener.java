/*
 * Touch listener that captures a starting x, y and time. It forwards every touch event, with its
 * view, to ViewExtKt.onScaleTouch$lambda3 and returns that result as the consumed flag.
 */
package com.mc.core.utils;

import android.view.MotionEvent;
import android.view.View;

public final /* synthetic */ class ViewTouchListener implements View.OnTouchListener {
    public final /* synthetic */ float startX;
    public final /* synthetic */ float startY;
    public final /* synthetic */ long startTime;

    public /* synthetic */ ViewTouchListener(float startX, float startY, long startTime) {
        this.startX = startX;
        this.startY = startY;
        this.startTime = startTime;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean onScaleTouch$lambda3;
        // The helper takes startX, startTime, startY in that order, not in field order, so keep
        // the arguments as written.
        onScaleTouch$lambda3 = ViewExtKt.onScaleTouch$lambda3(this.startX, this.startTime, this.startY, view, motionEvent);
        return onScaleTouch$lambda3;
    }
}
