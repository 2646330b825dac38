/*
 * A focusable Leanback card that inflates its layout once at construction and fills it from a
 * CourseCardUi, converting a Course first when given one. Each bind writes the title, divider
 * visibility, nameplate, nameplate description and portrait, so nothing from an earlier bind is
 * left on a reused card.
 */
package com.taldemex.mc.tv.ui.main.discover

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import com.bumptech.glide.Glide
import com.mc.core.utils.show
import com.mc.graphql.model.client.course.Course
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ViewCourseCardBinding
import com.taldemex.mc.tv.util.clear
import com.taldemex.mc.tv.util.loadSVGImage

/**
 * The theme wrapper becomes the view's context, so CourseCardStyle also styles the layout inflated
 * from it.
 */
class CourseCard(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.CourseCardStyle), null, 0) {
    private lateinit var binding: ViewCourseCardBinding

    init {
        buildCardView()
    }

    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true
        // Card type 0 is BaseCardView's main-only type, so only the main region is laid out.
        this.cardType = 0

        binding = ViewCourseCardBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Returning false lets the framework draw alpha changes without an offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    fun bind(course: Course) = bind(CourseCardUi.from(course))

    fun bind(course: CourseCardUi) {
        binding.titleTv.text = course.title

        // The divider shows only when both the nameplate and portrait URLs are non-blank; a blank
        // nameplate alone hides it.
        binding.dividerIv.show(
            !(
                course.nameplateUrl.isNullOrBlank() ||
                    course.instructorPortraitImageUrl.isNullOrBlank()
            ),
        )

        // A blank URL clears the image so a reused card drops the previous course's nameplate.
        if (!course.nameplateUrl.isNullOrBlank()) {
            binding.nameplateIv.loadSVGImage(course.nameplateUrl)
        } else {
            binding.nameplateIv.clear()
        }
        binding.nameplateIv.contentDescription = course.namePlateContentDescription

        // A missing portrait URL still goes through Glide so the placeholder replaces any recycled image
        course.instructorPortraitImageUrl.let {
            Glide.with(binding.root.context)
                .load(it)
                .centerCrop()
                .error(R.drawable.img_placeholder)
                .into(binding.thumbnailIv)
        }
    }
}
