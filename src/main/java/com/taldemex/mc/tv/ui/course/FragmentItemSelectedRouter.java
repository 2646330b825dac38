/*
 * Routes selections for two fragments through one leanback selection listener. Kind 0 sends the
 * selection to the course fragment handler, and every other kind sends it to the library fragment
 * handler. Both view holders and the selected item pass through unchanged; the fragment is cast to
 * the handler's type and the row object is cast to Row.
 */
package com.taldemex.mc.tv.ui.course;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.taldemex.mc.tv.ui.main.library.LibraryFragment;

// Shared selection listener that forwards to the fragment handler chosen by kind.
public final class FragmentItemSelectedRouter implements OnItemViewSelectedListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentItemSelectedRouter(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(Presenter.ViewHolder viewHolder, Object obj, RowPresenter.ViewHolder viewHolder2, Object obj2) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The item stays Object, while only the row argument is narrowed to Row before the
                // call.
                CourseFragment.handleItemViewSelected((CourseFragment) fragment, viewHolder, obj, viewHolder2, (Row) obj2);
                return;
            default:
                LibraryFragment.handleItemSelected((LibraryFragment) fragment, viewHolder, obj, viewHolder2, (Row) obj2);
                return;
        }
    }
}
