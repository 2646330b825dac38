/*
 * Displays IconCard items as leanback ImageCardViews styled with IconCardTheme, with the icon
 * resource loaded through Glide over a translucent background drawable. Binding starts that
 * background at alpha 150, and a focus listener animates it to 255 when the card gains focus and
 * back to 150 when it loses focus, over 200 ms.
 */
package com.taldemex.mc.tv.ui.home.settings

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.taldemex.mc.tv.R

class HomeIconCardPresenter(
    private val context: Context,
) : Presenter() {

    companion object {
        private const val ANIMATION_DURATION = 200
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Wrapping the parent context in IconCardTheme styles each card without changing the theme
        // of the parent row.
        return ViewHolder(ImageCardView(ContextThemeWrapper(parent.context, R.style.IconCardTheme)))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as ImageCardView
        val card = item as IconCard

        cardView.titleText = card.title

        val imageView = cardView.mainImageView
        imageView.setBackgroundResource(R.drawable.icon_card_focused)
        // 150 of 255 is the unfocused level, and the reverse animation ends at 150 too, so
        // changing one value requires changing the other.
        imageView.background.alpha = 150

        Glide.with(context)
            .asBitmap()
            .load(card.iconResId)
            .into(imageView)

        cardView.setOnFocusChangeListener { _, hasFocus ->
            animateIconBackground(imageView.background, hasFocus)
        }
    }

    private fun animateIconBackground(
        background: Drawable,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            // ObjectAnimator drives the drawable's setAlpha by property name, so each focus change
            // steps alpha from 150 to 255 in 200 ms.
            ObjectAnimator.ofInt(background, "alpha", 150, 255)
                .setDuration(ANIMATION_DURATION.toLong())
                .start()
        } else {
            ObjectAnimator.ofInt(background, "alpha", 255, 150)
                .setDuration(ANIMATION_DURATION.toLong())
                .start()
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
