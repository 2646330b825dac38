/*
 * A Leanback card that shows an instructor's circular headshot, name and biography. The
 * constructor themes the card with the card style and inflates its binding into itself, and bind
 * fills the views from a CourseInstructorCardItem.
 */
package com.taldemex.mc.tv.ui.course

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.leanback.widget.BaseCardView
import com.mc.utils.inflater
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ViewCourseInstructorCardBinding
import com.taldemex.mc.tv.util.loadImage

class CourseInstructorCard(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.MCLeanbackCardStyle), null, 0) {
    private val binding: ViewCourseInstructorCardBinding =
            ViewCourseInstructorCardBinding.inflate(context.inflater, this, true)

    init {
        // A main-only card has no info or extra region, and focusability lets D-pad navigation
        // select it.
        cardType = CARD_TYPE_MAIN_ONLY
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun bind(cardItem: CourseInstructorCardItem) {
        // The same circular placeholder is used while loading and on error, so a failed load still
        // shows a round image.
        binding.headShotImage.loadImage(
            cardItem.imageUrl,
            circleCrop = true,
            placeholderImageId = R.drawable.img_placeholder_circular,
            errorImageId = R.drawable.img_placeholder_circular
        )

        binding.nameText.text = cardItem.name
        binding.bioText.text = cardItem.biography
    }

    /**
     * Returning false tells Android the content does not overlap, so alpha changes can skip an
     * offscreen buffer.
     */
    override fun hasOverlappingRendering() = false
}
