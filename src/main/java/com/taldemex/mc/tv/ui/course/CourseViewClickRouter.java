/*
 * Routes clicks for two screens through one click listener class. Kind 0 casts host to the course
 * fragment and payload to a course model to play its trailer. Every other kind casts host to the
 * subscription purchases activity and payload to a Map for the monthly button. The clicked view is
 * passed along in both cases.
 */
package com.taldemex.mc.tv.ui.course;

import android.view.View;

import com.evvaria.clientmodels.courses.CourseModel;
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity;

import java.util.Map;

// Shared click listener that forwards the click and its payload to the handler chosen by kind.
public final class CourseViewClickRouter implements View.OnClickListener {
    public final int kind;

    public final Object payload;

    public final Object host;

    /**
     * The host comes first, the kind in the middle and the payload last. Swapping the two objects
     * still compiles but fails the casts on click.
     */
    public CourseViewClickRouter(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.host = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.host;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                CourseFragment.playTrailerClick((CourseFragment) obj, (CourseModel) obj2, view);
                return;
            default:
                SubscriptionPurchasesActivity.onMonthlyButtonClick((SubscriptionPurchasesActivity) obj, (Map) obj2, view);
                return;
        }
    }
}
