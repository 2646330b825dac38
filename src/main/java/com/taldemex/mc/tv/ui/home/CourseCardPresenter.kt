/*
 * A leanback presenter that turns Course items into image cards showing the instructor name,
 * course title and instructor portrait. onCreateViewHolder resolves colors and a placeholder
 * drawable into fields shared by all cards, then builds a card whose background follows its
 * selected state. Binding fills the text and loads the portrait through Glide, falling back to the
 * placeholder on error. Unbinding drops the image references. Subclasses can change the card theme
 * by overriding getCardThemeRedId.
 */
package com.taldemex.mc.tv.ui.home

import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide
import com.mc.graphql.model.client.course.Course
import com.taldemex.mc.tv.R

import kotlin.properties.Delegates

open class CourseCardPresenter : Presenter() {
    /**
     * The notNull delegate throws if this is read before onCreateViewHolder assigns it.
     * updateCardBackgroundColor is only reached after that assignment.
     */
    private var defaultBackgroundColor by Delegates.notNull<Int>()
    private var selectedBackgroundColor by Delegates.notNull<Int>()
    private var courseCardImage: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        defaultBackgroundColor = ContextCompat.getColor(parent.context, R.color.card_default_unselected)
        selectedBackgroundColor = ContextCompat.getColor(parent.context, R.color.card_default_selected)
        courseCardImage = ContextCompat.getDrawable(parent.context, R.drawable.img_placeholder)

        // Overriding setSelected lets the card recolor each time leanback changes its selection,
        // before the base class handles the change.
        val cardView = object : ImageCardView(ContextThemeWrapper(parent.context, getCardThemeRedId())) {
            override fun setSelected(selected: Boolean) {
                updateCardBackgroundColor(this, selected)
                super.setSelected(selected)
            }
        }

        cardView.setInfoVisibility(ImageCardView.CARD_REGION_VISIBLE_ALWAYS)
        cardView.setFocusable(true)
        cardView.setFocusableInTouchMode(true)
        // Applies the unselected color up front, since a new card starts out unselected.
        updateCardBackgroundColor(cardView, false)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // The item must be a Course, or the cast throws ClassCastException. A course without a
        // portrait URL leaves the card's text and image unchanged.
        val course = item as Course
        val cardView = viewHolder.view as ImageCardView
        if (course.instructorPortraitImageUrl != null) {
            cardView.titleText = course.instructorName
            cardView.contentText = course.title

            Glide.with(viewHolder.view.context)
                .load(course.instructorPortraitImageUrl)
                .centerCrop()
                .error(courseCardImage)
                .into(cardView.mainImageView)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        val cardView = viewHolder.view as ImageCardView
        // Remove references to images so that the garbage collector can free up memory
        cardView.badgeImage = null
        cardView.mainImage = null
    }

    @StyleRes
    open fun getCardThemeRedId() = R.style.CourseCardTheme

    private fun updateCardBackgroundColor(view: ImageCardView, selected: Boolean) {
        val color = if (selected) selectedBackgroundColor else defaultBackgroundColor
        view.setBackgroundColor(color)
        // Uses the same color for the card and its info area so they read as one block.
        view.setInfoAreaBackgroundColor(color)
    }
}
