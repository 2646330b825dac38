/*
 * Renders Leanback row headers for ListRow items from a layout that holds an optional image and a
 * label. onBindViewHolder checks the row's header type. An ImageHeaderItem shows its drawable when
 * it has a nonzero resource id, and any other HeaderItem shows only its name with the image
 * hidden.
 */
package com.taldemex.mc.tv.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import com.taldemex.mc.tv.R

class ImageHeaderItemPresenter : RowHeaderPresenter() {

    override fun onCreateViewHolder(parent: ViewGroup): RowHeaderPresenter.ViewHolder {
        // Inflated with a null parent, so the layout's root gets no layout params from a parent
        // view group.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.image_header_item, null)
        return RowHeaderPresenter.ViewHolder(root)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // Items must be ListRow, and any other type fails the cast. A row with a null header binds
        // nothing.
        val rowHeaderItem = (item as ListRow).headerItem
        if (rowHeaderItem is ImageHeaderItem) {
            bindImageHeaderItem(viewHolder, rowHeaderItem)
        } else rowHeaderItem?.let { bindHeaderItem(viewHolder, it) }
    }

    private fun bindImageHeaderItem(viewHolder: Presenter.ViewHolder, headerItem: ImageHeaderItem) {
        val rootView = viewHolder.view
        val headerImage = rootView.findViewById<ImageView>(R.id.header_image)
        // A resource id of 0 means no image, so the view is collapsed with GONE instead of being
        // left blank.
        if (headerItem.imageResId != 0) {
            headerImage.visibility = View.VISIBLE
            headerImage.setImageDrawable(
                ContextCompat.getDrawable(
                    rootView.context,
                    headerItem.imageResId
                )
            )
        } else headerImage.visibility = View.GONE
        val headerTextView = rootView.findViewById<TextView>(R.id.header_label)
        headerTextView.text = headerItem.name
    }

    private fun bindHeaderItem(viewHolder: Presenter.ViewHolder, headerItem: HeaderItem) {
        val rootView = viewHolder.view
        val headerImage = rootView.findViewById<ImageView>(R.id.header_image)
        // Hidden explicitly because a reused view may still show an image from an earlier header.
        headerImage.visibility = View.GONE
        val headerTextView = rootView.findViewById<TextView>(R.id.header_label)
        headerTextView.text = headerItem.name
    }
}
