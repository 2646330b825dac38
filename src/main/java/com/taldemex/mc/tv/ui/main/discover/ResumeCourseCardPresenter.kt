/*
 * Leanback presenter that creates ResumeCourseCard views and binds continue-carousel course items
 * to them.
 */
package com.taldemex.mc.tv.ui.main.discover

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.mc.core.contentrow.ContentRowContinueCarouselCourseItemContent

class ResumeCourseCardPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ResumeCourseCard(parent.context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // The cast relies on every view holder coming from onCreateViewHolder.
        val card = viewHolder.view as ResumeCourseCard

        // Items of any other type leave the card showing its previous content.
        when (item) {
            is ContentRowContinueCarouselCourseItemContent -> card.bind(item)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // No specific cleanup needed for now
    }
}
