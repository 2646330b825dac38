/*
 * Routes values emitted to one Observer class to three screens. The kind picks the static handler
 * that gets the value and the stored ValueCallback, neither cast here. Kinds 0 to 2 reach course
 * fragment handlers for the start-or-continue text, a message and showing purchases, 3 the main
 * activity, and every other kind the discover fragment's error handler.
 */
package com.taldemex.mc.tv.ui.course;

import androidx.lifecycle.Observer;

import com.taldemex.mc.tv.ui.main.MainActivity;
import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment;

import callback.ValueCallback;

// Shared observer that hands the value and its callback to the handler chosen by kind.
public final class MainDiscoverEventRouter implements Observer {
    public final int kind;

    /**
     * Shared by every kind and handed over unchanged; the handler that receives it decides what it
     * does.
     */
    public final ValueCallback owner;

    public MainDiscoverEventRouter(int kind, ValueCallback callback) {
        this.kind = kind;
        this.owner = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ValueCallback callback = this.owner;
        switch (i) {
            case 0:
                CourseFragment.invokeStartOrContinueText(callback, obj);
                return;
            case 1:
                CourseFragment.invokeMessage(callback, obj);
                return;
            case 2:
                CourseFragment.invokeShowPurchases(callback, obj);
                return;
            case 3:
                MainActivity.forwardObserved(callback, obj);
                return;
            default:
                DiscoverFragment.dispatchErrorEvent(callback, obj);
                return;
        }
    }
}
