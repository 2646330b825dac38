/*
 * A Leanback card for one resumable chapter, showing a thumbnail, the chapter title, the
 * instructor name, the duration and a progress bar. The constructor inflates the layout and caches
 * the child views once. bind() fills those cached views from a ResumeCourseItem, so it relies on
 * init having run, and it can be called again whenever a recycled card gets a new item. A focus
 * listener swaps the text area's background between the selected and unselected colors.
 */
package com.taldemex.mc.tv.ui.home

import android.content.Context
import android.view.ContextThemeWrapper
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.BaseCardView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mc.core.ui.view.SimpleProgressView
import com.taldemex.mc.tv.R

/**
 * The context is wrapped in MCLeanbackCardStyle so the card and its inflated children resolve that
 * theme's attributes.
 */
class HomeResumeCard(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.MCLeanbackCardStyle), null, 0) {

    private lateinit var lessonIv: ImageView
    private lateinit var titleTv: TextView
    private lateinit var subtitleTv: TextView
    private lateinit var durationTv: TextView
    private lateinit var progressView: SimpleProgressView


    init {
        buildCardView()
    }

    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true

        // Only the main area is used, so BaseCardView lays out no info or extra region.
        cardType = CARD_TYPE_MAIN_ONLY
        setBackgroundResource(R.drawable.card_base)

        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the inflated children directly to the card.
        inflater.inflate(R.layout.view_home_resume_card, this)


        lessonIv = findViewById(R.id.thumbnailIv)
        // With no placeholder drawable from the layout, the thumbnail is hidden rather than shown
        // as an empty box.
        if (lessonIv.drawable == null) {
            lessonIv.visibility = View.INVISIBLE
        }
        titleTv = findViewById(R.id.titleTv)
        subtitleTv = findViewById(R.id.subtitleTv)
        durationTv = findViewById(R.id.durationTv)
        progressView = findViewById(R.id.progressView)

        setOnFocusChangeListener (
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    // The text container is looked up on every focus change rather than cached
                    // like the other views.
                    val textLayout = findViewById<View>(R.id.textLayout)
                    if (hasFocus) {
                        textLayout.setBackgroundResource(R.color.card_default_selected)
                    } else {
                        textLayout.setBackgroundResource(R.color.card_default_unselected)
                    }
                }
            }
        )
    }

    public fun bind(courseItem: HomeViewModel.ResumeCourseItem) {

        val chapter = courseItem.chapterWithProgress.chapter
        // When thumbnailUrl is null the thumbnail is cleared; the title, subtitle, duration and
        // progress are always bound.
        titleTv.text = chapter.title
        subtitleTv.text = courseItem.userCourse.course.instructorName
        durationTv.text = chapter.durationText
        // Loads are tied to the ImageView's context, so Glide stops them with that context's
        // lifecycle.
        val requestManager = Glide.with(lessonIv.context)
        if (chapter.thumbnailUrl != null) {
            val thumbnailRequest: RequestBuilder<Drawable> = requestManager
                    .load(chapter.thumbnailUrl)
                    .centerCrop()
            thumbnailRequest.into(lessonIv)
        } else {
            // Clearing cancels any pending load and removes the image, so a recycled card does not
            // keep the previous chapter's thumbnail.
            requestManager.clear(lessonIv)
        }

        val percentComplete = courseItem.chapterWithProgress.progressPercent
        // A percent is scaled to a 0–1 fraction, so 45 becomes 0.45; zero or negative values clear
        // the bar instead.
        if (percentComplete > 0) {
            progressView.setProgress(percentComplete/100f)
        } else {
            progressView.clear()
        }
    }

    /**
     * Returning false lets alpha changes be drawn without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
