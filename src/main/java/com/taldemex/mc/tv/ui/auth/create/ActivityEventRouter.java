/*
 * Routes values emitted to one Observer class to four activities. The int kind, fixed at
 * construction, picks which static handler receives each value. The held activity is cast to that
 * handler's activity type and the value is cast to its event type. Kind 0 goes to account
 * creation, 1 to auth options, 2 to the annual subscription UI, and every other kind to the splash
 * screen. Whether kind, activity and value type match is only checked when a value arrives.
 */
package com.taldemex.mc.tv.ui.auth.create;

import androidx.lifecycle.Observer;

import com.taldemex.mc.tv.ui.BaseFragmentActivity;
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity;
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsViewModel;
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity;
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesViewModel;
import com.taldemex.mc.tv.ui.splash.SplashActivity;
import com.taldemex.mc.tv.ui.splash.SplashViewModel;

// Shared observer that forwards the value to the activity handler chosen by kind.
public final class ActivityEventRouter implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0, 1 or 2, negative included, falls
     * through to the splash handler instead of failing.
     */
    public final int kind;

    public final BaseFragmentActivity activity;

    /**
     * The activity comes first and the kind second, the reverse of the callback-based routers'
     * constructors.
     */
    public ActivityEventRouter(BaseFragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        BaseFragmentActivity baseFragmentActivity = this.activity;
        // Casts happen on each call, so a kind paired with the wrong activity, or a value of the
        // wrong event type, throws ClassCastException when onChanged runs, not at construction.
        switch (i) {
            case 0:
                CreateAccountActivity.forwardScreenEvent((CreateAccountActivity) baseFragmentActivity, (CreateAccountViewModel.CreateAccountScreenEvent) obj);
                return;
            case 1:
                AuthOptionsActivity.forwardScreenChangeEvent((AuthOptionsActivity) baseFragmentActivity, (AuthOptionsViewModel.AuthOptionsScreenEvent) obj);
                return;
            case 2:
                SubscriptionPurchasesActivity.observeAnnualSubscriptionUi((SubscriptionPurchasesActivity) baseFragmentActivity, (SubscriptionPurchasesViewModel.AnnualSubscriptionUi) obj);
                return;
            default:
                SplashActivity.forwardScreenChange((SplashActivity) baseFragmentActivity, (SplashViewModel.SplashScreenChangeEvent) obj);
                return;
        }
    }
}
