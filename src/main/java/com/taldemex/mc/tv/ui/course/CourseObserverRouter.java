/*
 * Routes values emitted to one Observer class to four screens. The kind picks the static handler
 * that receives the value along with the stored ValueCallback, both passed uncast. Kinds 0 to 2
 * reach course fragment handlers for course detail content, title view height and the error
 * dialog, 3 the discover fragment's message handler, 4 the library fragment, and every other kind
 * the logout fragment.
 */
package com.taldemex.mc.tv.ui.course;

import androidx.lifecycle.Observer;

import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment;
import com.taldemex.mc.tv.ui.main.library.LibraryFragment;
import com.taldemex.mc.tv.ui.main.profile.LogoutFragment;

import callback.ValueCallback;

// Shared observer that hands the value and its callback to the handler chosen by kind.
public final class CourseObserverRouter implements Observer {
    /**
     * Any value outside 0 to 4, negative included, falls through to the logout handler.
     */
    public final int kind;

    public final ValueCallback owner;

    public CourseObserverRouter(int kind, ValueCallback callback) {
        this.kind = kind;
        this.owner = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ValueCallback callback = this.owner;
        switch (i) {
            case 0:
                CourseFragment.invokeCdpContent(callback, obj);
                return;
            case 1:
                CourseFragment.invokeTitleViewHeight(callback, obj);
                return;
            case 2:
                CourseFragment.invokeErrorDialog(callback, obj);
                return;
            case 3:
                DiscoverFragment.dispatchMessageEvent(callback, obj);
                return;
            case 4:
                LibraryFragment.invokeCallback(callback, obj);
                return;
            default:
                LogoutFragment.onLogoutEventChanged(callback, obj);
                return;
        }
    }
}
