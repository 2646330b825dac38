/*
 * Leanback presenter that builds one CourseCard per view holder and binds either a Course or a
 * CourseCardUi to it; any other item type leaves the card unchanged, and unbinding does nothing.
 */
package com.taldemex.mc.tv.ui.main.discover

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.mc.graphql.model.client.course.Course

open class CourseCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = CourseCard(parent.context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val course = (viewHolder.view as CourseCard)
        when (item) {
            is Course -> course.bind(item)
            is CourseCardUi -> course.bind(item)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
