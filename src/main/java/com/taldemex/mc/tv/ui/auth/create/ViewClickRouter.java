/*
 * Routes clicks for four screens through one click listener class. The kind, fixed at
 * construction, picks the static handler; target is cast to that handler's type and the clicked
 * view is passed along. Kind 0 is account-creation submit, 1 the auth-options login, 2 the logout
 * fragment, and every other kind the splash update action.
 */
package com.taldemex.mc.tv.ui.auth.create;

import android.view.View;

import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity;
import com.taldemex.mc.tv.ui.main.profile.LogoutFragment;
import com.taldemex.mc.tv.ui.splash.SplashActivity;

// Shared click listener that forwards the click to the handler chosen by kind.
public final class ViewClickRouter implements View.OnClickListener {
    public final int kind;

    /**
     * Held as Object because it may be an activity or a fragment; a target that does not match the
     * kind's type throws ClassCastException on click.
     */
    public final Object target;

    public ViewClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CreateAccountActivity.forwardSubmitClick((CreateAccountActivity) obj, view);
                return;
            case 1:
                AuthOptionsActivity.forwardLoginClick((AuthOptionsActivity) obj, view);
                return;
            case 2:
                LogoutFragment.onLogoutClick((LogoutFragment) obj, view);
                return;
            default:
                SplashActivity.onUpdateClick((SplashActivity) obj, view);
                return;
        }
    }
}
