/*
 * Leanback presenter that builds a ChapterCardView for each view holder and binds a
 * ChapterCardItem to it by casting both, so any other item type throws ClassCastException;
 * unbinding does nothing.
 */
package com.taldemex.mc.tv.ui.course

import androidx.leanback.widget.Presenter
import android.view.ViewGroup

class CourseLessonCardPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = ChapterCardView(parent.context)

        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder.view as ChapterCardView).bind(item as ChapterCardItem)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) = Unit
}
