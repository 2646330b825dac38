/*
 * Forwards observed values to LoginActivity when kind is 0, or to BaseVideoPlayerActivity for any
 * other kind. The stored target is cast to the class its kind names.
 */
package com.taldemex.mc.tv.ui.auth;

/**
 * Routes an observed value to the activity selected by {@code kind}.
 */
public final class LoginEventDispatcher implements androidx.lifecycle.Observer {
    public final int kind;
    public final com.taldemex.mc.tv.ui.BaseFragmentActivity target;

    public LoginEventDispatcher(com.taldemex.mc.tv.ui.BaseFragmentActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object event) {
        // Kind 0 casts the event to LoginScreenChangeEvent; every other kind casts it to Boolean
        // for the loading handler.
        switch (kind) {
            case 0:
                com.taldemex.mc.tv.ui.auth.LoginActivity.onScreenChangeEvent((com.taldemex.mc.tv.ui.auth.LoginActivity) target, (com.taldemex.mc.tv.ui.auth.LoginViewModel.LoginScreenChangeEvent) event);
                return;
            default:
                com.taldemex.mc.tv.ui.video.player.BaseVideoPlayerActivity.onLoadingChanged((com.taldemex.mc.tv.ui.video.player.BaseVideoPlayerActivity) target, (java.lang.Boolean) event);
                return;
        }
    }
}
