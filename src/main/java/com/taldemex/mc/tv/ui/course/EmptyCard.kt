/*
 * Non-focusable leanback card that shows the teaser of an empty chapter item, themed through
 * EmptyCardStyle.
 */
package com.taldemex.mc.tv.ui.course

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.leanback.widget.BaseCardView
import com.mc.utils.inflater
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ViewCourseEmptyCardBinding

class EmptyCard(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.EmptyCardStyle), null, 0) {
    private val binding = ViewCourseEmptyCardBinding.inflate(context.inflater, this, true)

    init {
        cardType = CARD_TYPE_MAIN_ONLY
        // Because the card cannot take focus, D-pad navigation passes over it.
        isFocusable = false
        isFocusableInTouchMode = false
    }

    fun bind(cardItem: ChapterCardItem.EmptyItem) {
        binding.teaserText.setText(cardItem.teaser)
    }

    /**
     * Reporting no overlapping content lets the view apply alpha without an offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean = false
}
