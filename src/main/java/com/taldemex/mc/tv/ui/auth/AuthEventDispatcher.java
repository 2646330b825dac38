/*
 * Observes LiveData values and forwards each one to a static handler chosen by kind. The target is
 * stored as BaseFragmentActivity and cast down to the activity that kind names. The event is cast
 * to that handler's value type.
 */
package com.taldemex.mc.tv.ui.auth;

/**
 * Routes an observed value to the activity selected by {@code kind}.
 */
public final class AuthEventDispatcher implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * Held as the common base type so one observer class can serve several activities.
     */
    public final com.taldemex.mc.tv.ui.BaseFragmentActivity target;

    public AuthEventDispatcher(com.taldemex.mc.tv.ui.BaseFragmentActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object event) {
        // Kind 0 expects a LoginHashContent, 1 a String, 2 a SubscriptionsScreenEvent; any other
        // value expects a Boolean.
        switch (kind) {
            case 0:
                com.taldemex.mc.tv.ui.auth.LoginActivity.onLoginHashContent((com.taldemex.mc.tv.ui.auth.LoginActivity) target, (com.taldemex.mc.tv.ui.auth.LoginViewModel.LoginHashContent) event);
                return;
            case 1:
                com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity.onMessageChanged((com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity) target, (java.lang.String) event);
                return;
            case 2:
                com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity.onScreenEvent((com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity) target, (com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesViewModel.SubscriptionsScreenEvent) event);
                return;
            default:
                // A null Boolean passes the cast, so the handler must accept null if the LiveData
                // can emit it.
                com.taldemex.mc.tv.ui.video.player.BaseVideoPlayerActivity.onPlayingChanged((com.taldemex.mc.tv.ui.video.player.BaseVideoPlayerActivity) target, (java.lang.Boolean) event);
                return;
        }
    }
}
