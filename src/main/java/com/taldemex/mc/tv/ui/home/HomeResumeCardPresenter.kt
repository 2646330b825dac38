/*
 * Supplies HomeResumeCard views to a Leanback row: each view holder wraps a newly built card, and
 * binding casts the row item to ResumeCourseItem and passes it to the card's bind().
 */
package com.taldemex.mc.tv.ui.home

import android.view.ViewGroup
import androidx.leanback.widget.Presenter

class HomeResumeCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val cardView = HomeResumeCard(context)
        return ViewHolder(cardView)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Nothing to release
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val resumeCard = viewHolder.view as HomeResumeCard
        resumeCard.bind(item as HomeViewModel.ResumeCourseItem)
    }
}
