/*
 * Leanback presenter that creates an EmptyCard for each view holder and binds
 * ChapterCardItem.EmptyItem values to it; unbinding does nothing.
 */
package com.taldemex.mc.tv.ui.course

import androidx.leanback.widget.Presenter
import android.view.ViewGroup

class EmptyCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = EmptyCard(parent.context)

        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val emptyCard = viewHolder.view as EmptyCard
        // Any other item type here throws ClassCastException.
        val cardItem = item as ChapterCardItem.EmptyItem

        emptyCard.bind(cardItem)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) = Unit
}
