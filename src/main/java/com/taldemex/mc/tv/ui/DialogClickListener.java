/*
 * Routes a dialog's second-button click to the browse fragment, the detail fragment or the base
 * activity, chosen by kind. Owner and dialog are fixed when the listener is built.
 */
package com.taldemex.mc.tv.ui;

/**
 * Routes a dialog button click to the screen selected by {@code kind}.
 */
public final class DialogClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ai.DialogHost owner;
    public final android.app.Dialog dialog;

    public DialogClickListener(ai.DialogHost owner, android.app.Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View it) {
        // Kind 0 goes to the browse fragment, 1 to the detail fragment, and every other value
        // falls to BaseFragmentActivity, so an unexpected kind still reaches a handler.
        switch (kind) {
            case 0:
                com.taldemex.mc.tv.ui.BaseBrowseFragment.onDialogSecondButtonClick(owner, dialog, it);
                return;
            case 1:
                com.taldemex.mc.tv.ui.BaseDetailFragment.onDialogSecondButtonClick(owner, dialog, it);
                return;
            default:
                com.taldemex.mc.tv.ui.BaseFragmentActivity.onDialogSecondButtonClick(owner, dialog, it);
                return;
        }
    }
}
