/*
 * Leanback card that shows a course to resume: title, subtitle, duration, thumbnail and progress.
 * The constructor themes the context, and init inflates the view binding and adds its root. The
 * binding is therefore ready before bind fills it from a content item.
 */
package com.taldemex.mc.tv.ui.main.discover

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import com.bumptech.glide.Glide
import com.mc.core.contentrow.ContentRowContinueCarouselCourseItemContent
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ViewResumeCourseCardBinding

/**
 * Wrapping the context with MCLeanbackCardStyle lets the inflated views pick up the card theme.
 */
class ResumeCourseCard(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.MCLeanbackCardStyle), null, 0) {

    private lateinit var binding: ViewResumeCourseCardBinding

    init {
        buildCardView()
    }

    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true
        // Only the main region is shown, so the card has no info or extra area.
        cardType = CARD_TYPE_MAIN_ONLY

        val inflater = LayoutInflater.from(context)
        binding = ViewResumeCourseCardBinding.inflate(inflater)
        addView(binding.root)
    }

    fun bind(courseItem: ContentRowContinueCarouselCourseItemContent) {
        binding.titleTv.text = courseItem.title
        binding.descriptionTv.text = courseItem.subtitle
        binding.durationTv.text = courseItem.displayDuration

        // When imageUrl is null, any previous load is cleared so the thumbnail shows no image.
        courseItem.imageUrl?.let {
            Glide.with(binding.thumbnailIv.context)
                .load(it)
                .centerCrop()
                .into(binding.thumbnailIv)
        } ?: Glide.with(binding.thumbnailIv.context).clear(binding.thumbnailIv)

        // A null progress is drawn as 0.
        binding.progressView.setProgress(courseItem.progress ?: 0F)
    }

    /**
     * Returning false tells the framework that child drawing never overlaps, so alpha can be
     * applied without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    companion object {
        const val MAX_PROGRESS_PERCENT = 100F
    }
}
