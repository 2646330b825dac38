/*
 * Creates a ProfilePickerCard for each leanback view holder and binds data to it. Every item
 * passed to onBindViewHolder must be a ProfilePickerCardItem.
 */
package com.taldemex.mc.tv.ui.profilepicker

import android.view.ViewGroup
import androidx.leanback.widget.Presenter

class ProfilePickerCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context

        return ViewHolder(ProfilePickerCard(context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val profileCard = viewHolder.view as ProfilePickerCard

        profileCard.bind(item as ProfilePickerCardItem)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
