/*
 * Sends a View click to the LoginActivity button handler when kind is 0, and to the
 * ProfileTabFragment button handler for any other kind.
 */
package com.taldemex.mc.tv.ui.auth;

/**
 * Routes a click to the screen selected by {@code kind}.
 */
public final class AuthClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public AuthClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch (kind) {
            case 0:
                com.taldemex.mc.tv.ui.auth.LoginActivity.onButtonClick((com.taldemex.mc.tv.ui.auth.LoginActivity) target, it);
                return;
            // Every nonzero kind lands here, so target must be a ProfileTabFragment.
            default:
                com.taldemex.mc.tv.ui.main.profile.ProfileTabFragment.onButtonClick((com.taldemex.mc.tv.ui.main.profile.ProfileTabFragment) target, it);
                return;
        }
    }
}
