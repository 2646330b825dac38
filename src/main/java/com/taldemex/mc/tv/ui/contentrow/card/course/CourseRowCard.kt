/*
 * Leanback card for a course carousel item, showing the item's subtitle as text, a nameplate SVG,
 * a thumbnail, and a divider that appears only when both image URLs are present. The binding is
 * built once in init, and bind runs again for each item the presenter attaches. Each bind step
 * overwrites or clears its view, so a recycled card shows nothing from its previous item.
 */
package com.taldemex.mc.tv.ui.contentrow.card.course

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import com.bumptech.glide.Glide
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.utils.show
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ViewCourseCardBinding
import com.taldemex.mc.tv.util.clear
import com.taldemex.mc.tv.util.loadSVGImage

/**
 * ContextThemeWrapper applies CourseCardStyle to this card and its inflated children.
 */
class CourseRowCard(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.CourseCardStyle), null, 0) {

    /**
     * Set in init through buildCardView, so it is ready before any bind call.
     */
    private lateinit var binding: ViewCourseCardBinding

    init {
        buildCardView()
    }

    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true
        cardType = CARD_TYPE_MAIN_ONLY
        binding = ViewCourseCardBinding.inflate(LayoutInflater.from(this.context))
        addView(binding.root)
    }

    /**
     * Returning false tells Android that the card's content does not overlap, so alpha changes
     * need no offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    fun bind(rowItem: ContentRowCarouselCourseItemContent) {
        binding.titleTv.text = rowItem.subtitle
        // The divider is shown only when both URLs are non-blank; for example, a nameplate URL
        // with a null image URL hides it.
        binding.dividerIv.show(rowItem.nameplateUrl.isNullOrBlank().not() && rowItem.imageUrl.isNullOrBlank().not())
        if (!rowItem.nameplateUrl.isNullOrBlank()) {
            binding.nameplateIv.loadSVGImage(rowItem.nameplateUrl)
        } else {
            // Clearing is needed on reuse, or the previous item's nameplate would stay visible.
            binding.nameplateIv.clear()
        }
        binding.nameplateIv.contentDescription = rowItem.title
        // With no image URL, the thumbnail is cleared. A failed load shows img_placeholder.
        rowItem.imageUrl?.let { imageUrl ->
            Glide.with(binding.root.context).load(imageUrl).centerCrop().error(R.drawable.img_placeholder).into(binding.thumbnailIv)
        } ?: run {
            binding.thumbnailIv.clear()
        }
    }
}
