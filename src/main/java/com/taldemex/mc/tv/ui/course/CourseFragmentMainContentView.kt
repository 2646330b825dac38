/*
 * Course header view that fills its inflated layout from a CourseModel and switches between three
 * visibility states: full details with the watch buttons, a collapsed branding strip, or
 * everything hidden while disable is set. Leanback drives the state through the adapter from
 * getTitleViewAdapter. The view collapses itself on downward focus moves and expands again when
 * the branding layout gains focus. bind sets isSeries and isMultiSeason, which the full and
 * branding states read, so series and season parts show correctly only after bind has run.
 * Measured height and each applied non-disabled state are posted to LiveData.
 */
package com.taldemex.mc.tv.ui.course

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.leanback.widget.TitleViewAdapter
import androidx.lifecycle.MutableLiveData

import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.CourseType
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentCourseMainContentBinding
import com.taldemex.mc.tv.util.loadSVGImage

class CourseFragmentMainContentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), TitleViewAdapter.Provider {

    private val binding: FragmentCourseMainContentBinding =
            FragmentCourseMainContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last flags given to updateComponentsVisibility. Assigning it directly changes no
     * visibility, because only that method applies it.
     */
    var flags: Int = TitleViewAdapter.FULL_VIEW_VISIBLE

    /**
     * Updated after every onMeasure through postValue, so observers get it asynchronously and only
     * the latest of several quick values.
     */
    val titleViewHeightLD = MutableLiveData<Int>()
    /**
     * Gets the flags of each applied state change, but nothing while disable is true.
     */
    val titleViewStateUpdatedLD = MutableLiveData<Int>()

    /**
     * Every assignment re-applies the current flags. True hides all parts, and false restores the
     * full or branding state that flags selects.
     */
    var disable = false
        set(value) {
            field = value
            updateComponentsVisibility(flags)
        }

    /**
     * True unless disabled or collapsed to the branding view, as updateComponentsVisibility reads flags.
     */
    private val isFullViewShown: Boolean
        get() = !disable && flags != TitleViewAdapter.BRANDING_VIEW_VISIBLE

    /**
     * Both flags stay false until bind sets them. The full and branding state methods read them.
     */
    var isSeries: Boolean = false
    var isMultiSeason: Boolean = false

    init {
        binding.run {
            // Focus landing on the collapsed branding layout expands the full view, which then
            // moves focus on to watchLessonBtn.
            courseBrandingLayout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) updateComponentsVisibility(TitleViewAdapter.FULL_VIEW_VISIBLE)
            }
        }
    }

    /**
     * A null or blank url leaves both images unchanged. The same SVG feeds both the full nameplate
     * and the branding image.
     */
    private fun bindNameplate(nameplateUrl: String?) = binding.run {
        if (!nameplateUrl.isNullOrBlank()) {
            nameplateIv.loadSVGImage(nameplateUrl)
            brandingIv.loadSVGImage(nameplateUrl)
        }
    }

    private fun bindSeriesFields(course: CourseModel) = binding.run {
        isSeries = CourseType.SERIES == course.type
        if (isSeries) {
            courseTaglineTv.text = course.releaseDescription
            // The tagline and series logo appear only if the header is currently full, so binding
            // while collapsed or disabled keeps them hidden.
            courseTaglineTv.visibility = if (isFullViewShown) View.VISIBLE else View.GONE
            seriesLogoIv.setImageDrawable(ContextCompat.getDrawable(seriesLogoIv.context, R.drawable.logo_series))
            seriesBrandingLogoIv.setImageDrawable(ContextCompat.getDrawable(seriesLogoIv.context, R.drawable.logo_series))
            seriesLogoIv.visibility = if (isFullViewShown) View.VISIBLE else View.GONE
        } else {
            courseTaglineTv.visibility = View.GONE
            seriesLogoIv.visibility = View.GONE
        }
    }

    private fun setMultipartCourseNote(course: CourseModel) = binding.run {
        val seasonNote = course.seasonNote

        // Needs both conditions. For example, isMultiSeason true with seasonNote "" gives false,
        // and the note stays GONE.
        isMultiSeason = course.isMultiSeason && !seasonNote.isNullOrEmpty()
        if (isMultiSeason) {
            multipartNoteTv.visibility = if (isFullViewShown) View.VISIBLE else View.GONE
            multipartNoteTv.text = course.seasonNote
        } else {
            multipartNoteTv.visibility = View.GONE
        }
    }

    private fun updateVisibilityToBranding() = binding.run {
        topSpacer.visibility = View.GONE
        courseTaglineTv.visibility = View.GONE
        seriesLogoIv.visibility = View.GONE
        brandingIv.visibility = View.VISIBLE
        // Branding keeps only the branding image and, for series courses, the series branding
        // logo.
        seriesBrandingLogoIv.visibility = if (isSeries) View.VISIBLE else View.GONE
        nameplateIv.visibility = View.GONE
        divider.visibility = View.GONE
        subtitleTv.visibility = View.GONE
        descriptionTv.visibility = View.GONE
        watchLessonBtn.visibility = View.GONE
        watchTrailerBtn.visibility = View.GONE
        multipartNoteTv.visibility = View.GONE
    }

    private fun updateVisibilityToFull() = binding.run {
        topSpacer.visibility = View.VISIBLE
        courseTaglineTv.visibility = if (isSeries) View.VISIBLE else View.GONE
        seriesLogoIv.visibility = if (isSeries) View.VISIBLE else View.GONE
        brandingIv.visibility = View.GONE
        seriesBrandingLogoIv.visibility = View.GONE
        nameplateIv.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        subtitleTv.visibility = View.VISIBLE
        descriptionTv.visibility = View.VISIBLE
        watchLessonBtn.visibility = View.VISIBLE
        watchTrailerBtn.visibility = View.VISIBLE
        // Focus moves to the lesson button, so it leaves the branding layout that may have
        // triggered the expand.
        watchLessonBtn.requestFocus()
        multipartNoteTv.visibility = if (isMultiSeason) View.VISIBLE else View.GONE
    }

    /**
     * Used whenever disable is true, whatever flags holds.
     */
    private fun updateVisibilityToGone() = binding.run {
        topSpacer.visibility = View.GONE
        courseTaglineTv.visibility = View.GONE
        seriesLogoIv.visibility = View.GONE
        brandingIv.visibility = View.GONE
        seriesBrandingLogoIv.visibility = View.GONE
        nameplateIv.visibility = View.GONE
        divider.visibility = View.GONE
        subtitleTv.visibility = View.GONE
        descriptionTv.visibility = View.GONE
        watchLessonBtn.visibility = View.GONE
        watchTrailerBtn.visibility = View.GONE
        multipartNoteTv.visibility = View.GONE
    }

    fun bind(
            course: CourseModel,
            onResumeClickListener: View.OnClickListener,
            onWatchTrailerClickListener: View.OnClickListener
    ) = binding.run {
        subtitleTv.text = course.subtitleText
        descriptionTv.text = course.overview
        watchLessonBtn.setOnClickListener(onResumeClickListener)
        watchTrailerBtn.setOnClickListener(onWatchTrailerClickListener)
        nameplateIv.contentDescription = course.titleText
        bindNameplate(course.nameplateUrl)
        setMultipartCourseNote(course)
        // Both calls read isFullViewShown, so the new fields follow the current flags and disable
        // value.
        bindSeriesFields(course)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        titleViewHeightLD.postValue(measuredHeight)
    }

    /**
     * Focus entering this view goes to watchLessonBtn first. super runs only if that button
     * refuses focus.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?) =
            binding.watchLessonBtn.requestFocus() ||
                    super.onRequestFocusInDescendants(direction, previouslyFocusedRect)

    override fun focusSearch(focused: View, direction: Int): View? {
        return when {
            // Moves between the two buttons are routed explicitly. Every DOWN search collapses the
            // header before the normal search runs.
            focused == binding.watchLessonBtn && direction == View.FOCUS_RIGHT -> binding.watchTrailerBtn
            focused == binding.watchTrailerBtn && direction == View.FOCUS_LEFT -> binding.watchLessonBtn
            direction == View.FOCUS_DOWN -> {
                // Moving down collapses the header to the branding view
                updateComponentsVisibility(TitleViewAdapter.BRANDING_VIEW_VISIBLE)
                super.focusSearch(focused, direction)
            }
            else -> super.focusSearch(focused, direction)
        }
    }

    override fun getTitleViewAdapter(): TitleViewAdapter {
        return object : TitleViewAdapter() {
            override fun getSearchAffordanceView(): View {
                // rootView is the top of this view's hierarchy, not this view itself.
                return rootView
            }

            override fun updateComponentsVisibility(flags: Int) {
                // Forwards the flags requested by Leanback into this view's own state handling.
                this@CourseFragmentMainContentView.updateComponentsVisibility(flags)
            }
        }
    }

    fun setStartButtonText(text: String) {
        binding.watchLessonBtn.text = text
    }

    fun updateComponentsVisibility(flags: Int) {
        // Flags are stored even while disabled, so clearing disable later restores the requested
        // state.
        this.flags = flags

        if (disable) {
            updateVisibilityToGone()
        } else {
            // Any value other than BRANDING_VIEW_VISIBLE shows the full view. For example,
            // SEARCH_VIEW_VISIBLE alone also expands it.
            when (flags) {
                TitleViewAdapter.BRANDING_VIEW_VISIBLE -> {
                    updateVisibilityToBranding()
                }
                else -> {
                    updateVisibilityToFull()
                }
            }
            // Posted only in the non-disabled branch, so observers see no state while the header
            // is disabled.
            this.titleViewStateUpdatedLD.postValue(flags)
        }
    }
}
