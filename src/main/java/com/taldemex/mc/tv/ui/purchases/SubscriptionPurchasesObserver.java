/*
 * Routes androidx Observer callbacks to one of two static handlers on
 * SubscriptionPurchasesActivity, chosen by the classId given at construction. The observed value
 * is cast to the type that handler expects.
 */
package com.taldemex.mc.tv.ui.purchases;

import androidx.lifecycle.Observer;

public final class SubscriptionPurchasesObserver implements Observer {
  // Selects which activity callback receives the observed value.
  public final int classId;

  public SubscriptionPurchasesObserver(SubscriptionPurchasesActivity subscriptionPurchasesActivity, int i) {
    this.classId = i;
    this.activity = subscriptionPurchasesActivity;
  }

  public final SubscriptionPurchasesActivity activity;

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    int classId = this.classId;
    SubscriptionPurchasesActivity activity = this.activity;
    // Only 0 goes to the monthly subscription handler. Any other value takes the Boolean path, and
    // that cast throws ClassCastException if the value is not a Boolean.
    switch (classId) {
      case 0:
        SubscriptionPurchasesActivity.observeMonthlySubscription(activity, (SubscriptionPurchasesViewModel.MonthlySubscriptionUi) obj);
        return;
      default:
        SubscriptionPurchasesActivity.observePurchaseProcessingEvent(activity, (Boolean) obj);
        return;
    }
  }
}
