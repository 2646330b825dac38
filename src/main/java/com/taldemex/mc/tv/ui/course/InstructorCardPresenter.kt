/*
 * Leanback presenter that creates a CourseInstructorCard for each view holder and binds a
 * CourseInstructorCardItem to it by casting both, so other item types throw ClassCastException.
 */
package com.taldemex.mc.tv.ui.course

import androidx.leanback.widget.Presenter
import android.view.ViewGroup

class InstructorCardPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = CourseInstructorCard(parent.context)

        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder.view as CourseInstructorCard).bind(item as CourseInstructorCardItem)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) = Unit
}
