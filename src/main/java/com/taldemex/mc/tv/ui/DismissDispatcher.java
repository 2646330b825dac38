/*
 * Routes a dialog dismissal to the static handler on one of three screen classes, chosen by kind.
 * The target is cast to the matching class.
 */
package com.taldemex.mc.tv.ui;

/**
 * Routes a dialog dismissal to the screen selected by {@code kind}.
 */
public final class DismissDispatcher implements android.content.DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        // Kind 0 casts target to BaseBrowseFragment, 1 to BaseDetailFragment, and any other value
        // to BaseFragmentActivity; a wrong pairing throws ClassCastException on dismiss.
        switch (kind) {
            case 0:
                com.taldemex.mc.tv.ui.BaseBrowseFragment.onDialogDismiss((com.taldemex.mc.tv.ui.BaseBrowseFragment) target, dialog);
                return;
            case 1:
                com.taldemex.mc.tv.ui.BaseDetailFragment.onDialogDismiss((com.taldemex.mc.tv.ui.BaseDetailFragment) target, dialog);
                return;
            default:
                com.taldemex.mc.tv.ui.BaseFragmentActivity.onDialogDismiss((com.taldemex.mc.tv.ui.BaseFragmentActivity) target, dialog);
                return;
        }
    }
}
