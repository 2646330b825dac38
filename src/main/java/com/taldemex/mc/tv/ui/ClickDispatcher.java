/*
 * Routes a View click to one of four static handlers, chosen by kind. Cases 0 to 2 treat target as
 * a DialogHost and extra as a Dialog. Any other kind sends target and extra to the
 * SubscriptionPurchasesActivity purchase handler.
 */
package com.taldemex.mc.tv.ui;

/**
 * Routes a click to the handler selected by {@code kind}, passing the target and extra argument.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Chooses the handler: 0 browse fragment, 1 detail fragment, 2 base activity, anything else
     * purchases.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // The casts assume target and extra match the kind; a mismatch throws
                // ClassCastException when the click happens.
                com.taldemex.mc.tv.ui.BaseBrowseFragment.onDialogButtonClick((ai.DialogHost) target, (android.app.Dialog) extra, view);
                return;
            case 1:
                com.taldemex.mc.tv.ui.BaseDetailFragment.onDialogButtonClick((ai.DialogHost) target, (android.app.Dialog) extra, view);
                return;
            case 2:
                com.taldemex.mc.tv.ui.BaseFragmentActivity.onDialogButtonClick((ai.DialogHost) target, (android.app.Dialog) extra, view);
                return;
            default:
                // Default path; for example, kind 3 or -1 casts extra to a Map.
                com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity.onPurchaseClick((com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity) target, (java.util.Map) extra, view);
                return;
        }
    }
}
