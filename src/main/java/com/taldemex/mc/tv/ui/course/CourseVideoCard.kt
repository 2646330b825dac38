/*
 * A leanback card for one course video item, either a trailer or a numbered lesson, showing a
 * thumbnail, title, duration and progress bar. Construction inflates the layout and looks up the
 * child views once. bind then stores the item and listener and picks a fill path by the item's
 * subtype. Because cards are reused, each path resets fields the other sets. Focus changes recolor
 * the title background and pass the bound item to the listener.
 */
package com.taldemex.mc.tv.ui.course

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.leanback.widget.BaseCardView

import com.bumptech.glide.Glide
import com.mc.core.model.client.ChapterWithProgress
import com.mc.core.ui.view.SimpleProgressView
import com.taldemex.mc.tv.R

/**
 * Wraps the context in the card style theme before BaseCardView reads its attributes, so the style
 * applies without an XML attribute set.
 */
open class CourseVideoCard(context: Context) :
    BaseCardView(ContextThemeWrapper(context, R.style.MCLeanbackCardStyle), null, 0) {

    /**
     * Holds the item from the latest bind. It is null until bind is first called, and until then a
     * focus gain reports nothing.
     */
    private var cardItem: CourseViewModel.CourseVideoCardItem? = null
    private lateinit var lessonIv: ImageView
    private lateinit var titleTv: TextView
    private lateinit var durationTv: TextView
    private lateinit var progressView: SimpleProgressView
    /**
     * Set in bind together with cardItem. The focus handler calls it only while both are non-null.
     */
    private var focusChangeListener: VideoCardFocusListener? = null

    interface VideoCardFocusListener {
        fun onCourseVideoCardFocused(cardItem: CourseViewModel.CourseVideoCardItem?)
    }

    init {
        buildCardView()
    }


    /**
     * Runs from init, so the lateinit views are assigned before any bind call. Inflating with this
     * as the root attaches the layout's views as children of the card.
     */
    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true
        cardType = CARD_TYPE_MAIN_ONLY
        setBackgroundResource(R.drawable.card_base)
        LayoutInflater.from(context).inflate(R.layout.view_course_video_card, this)

        lessonIv = findViewById(R.id.thumbnailIv)
        if (lessonIv.drawable == null) {
            lessonIv.visibility = View.INVISIBLE
        }
        titleTv = findViewById(R.id.titleTv)
        durationTv = findViewById(R.id.durationTv)
        progressView = findViewById(R.id.progressView)

        // Gaining focus switches the title to the selected color and reports the bound item.
        // Losing focus restores the unselected color.
        setOnFocusChangeListener { _, hasFocus ->
            val titleView = findViewById<View>(R.id.titleTv)
            if (hasFocus) {
                titleView.setBackgroundResource(R.color.card_default_selected)
                cardItem?.let { focusChangeListener?.onCourseVideoCardFocused(it) }
            } else {
                titleView.setBackgroundResource(R.color.card_default_unselected)
            }
        }
    }

    /**
     * Stores the item and listener before filling the views, so the focus handler always uses the
     * current pair. Item types other than TrailerItem and LessonItem only update the stored
     * references and leave the views as they were.
     */
    fun bind(
        videoCardItem: CourseViewModel.CourseVideoCardItem,
        focusChangeListener: VideoCardFocusListener,
    ) {
        this.cardItem = videoCardItem
        this.focusChangeListener = focusChangeListener
        // The explicit casts are needed because cardItem is a mutable property, which Kotlin will
        // not smart-cast.
        if (cardItem is CourseViewModel.CourseVideoCardItem.TrailerItem) {
            bindTrailer(cardItem as CourseViewModel.CourseVideoCardItem.TrailerItem)
        } else if (cardItem is CourseViewModel.CourseVideoCardItem.LessonItem){
            bindLesson((cardItem as CourseViewModel.CourseVideoCardItem.LessonItem).chapterWithProgress)
        }
    }

    /**
     * Trailers use a fixed title string and hide the duration. The image is loaded only when
     * imageUrl is non-blank.
     */
    private fun bindTrailer(trailer: CourseViewModel.CourseVideoCardItem.TrailerItem) {
        titleTv.text = context.getString(R.string.course_card_title_trailer)
        durationTv.text = ""
        durationTv.visibility = View.GONE
        if (!trailer.imageUrl.isNullOrBlank()) {
            Glide.with(lessonIv.context)
                .load(trailer.imageUrl)
                .centerCrop()
                .into(lessonIv)
        }
        // Trailers never show watch progress, so the bar is reset.
        progressView.clear()
    }

    private fun bindLesson(chapterWithProgress: ChapterWithProgress) {
        val chapter = chapterWithProgress.chapter
        // For example, chapter number 3 titled "Intro" gives "3. Intro".
        val titleText = String.format("%d. %s", chapter.number, chapter.title)

        titleTv.text = titleText
        durationTv.text = chapter.durationText
        // Restores visibility, because a trailer bound earlier to this reused card sets it to
        // GONE.
        durationTv.visibility = View.VISIBLE
        // A lesson without a thumbnail URL clears the image left from the previous item.
        if (chapter.thumbnailUrl == null) {
            Glide.with(lessonIv.context).clear(lessonIv)
        } else {
            Glide.with(lessonIv.context)
                .load(chapter.thumbnailUrl)
                .centerCrop()
                .into(lessonIv)
        }

        // progressPercent is on a 0–100 scale while setProgress takes a fraction, so 45 becomes
        // 0.45. Zero or a negative value clears the bar instead.
        if (chapterWithProgress.progressPercent > 0){
            progressView.setProgress(chapterWithProgress.progressPercent / 100f)
        } else {
            progressView.clear()
        }
    }

    /**
     * Returning false tells the framework it need not draw the card into an offscreen buffer when
     * alpha is applied.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
