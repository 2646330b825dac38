/*
 * Leanback card for a series carousel item that shows only a nameplate SVG and a thumbnail, with
 * no title text or divider. It reuses CourseCardStyle and builds its binding once in init. bind
 * overwrites or clears both images for each item, so a recycled card keeps nothing from its
 * previous item.
 */
package com.taldemex.mc.tv.ui.contentrow.card.series

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import com.bumptech.glide.Glide
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ViewSeriesCardBinding
import com.taldemex.mc.tv.util.clear
import com.taldemex.mc.tv.util.loadSVGImage

class SeriesRowCard(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.CourseCardStyle), null, 0) {

    /**
     * Assigned in init before any bind, so bind never sees it uninitialized.
     */
    private lateinit var binding: ViewSeriesCardBinding

    init {
        buildCardView()
    }

    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true
        cardType = CARD_TYPE_MAIN_ONLY
        binding = ViewSeriesCardBinding.inflate(LayoutInflater.from(this.context))
        addView(binding.root)
    }

    override fun hasOverlappingRendering(): Boolean = false

    fun bind(rowItem: ContentRowCarouselCourseItemContent) {
        if (!rowItem.nameplateUrl.isNullOrBlank()) {
            binding.nameplateIv.loadSVGImage(rowItem.nameplateUrl)
        } else {
            // Cleared explicitly so a recycled card does not keep the previous nameplate.
            binding.nameplateIv.clear()
        }
        // The title is not drawn as text on this card; it serves only as the nameplate's
        // accessibility description.
        binding.nameplateIv.contentDescription = rowItem.title
        // With no image URL, the thumbnail is cleared. A failed load shows img_placeholder.
        rowItem.imageUrl?.let { imageUrl ->
            Glide.with(binding.root.context).load(imageUrl).centerCrop().error(R.drawable.img_placeholder).into(binding.thumbnailIv)
        } ?: run {
            binding.thumbnailIv.clear()
        }
    }
}
