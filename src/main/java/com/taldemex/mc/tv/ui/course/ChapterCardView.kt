/*
 * Leanback card for a course chapter, built from view_course_video_card, whose child views are
 * looked up once in init. bind stores the item and dispatches on its ChapterCardItem variant.
 * Chapters fill the title, duration, abstract, thumbnail and progress. Upcoming episodes show a
 * formatted launch date and hide the duration and progress. Empty items change no view. Each
 * branch writes only the views it names, so any view a branch skips keeps the value from the
 * card's earlier binds.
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
import com.mc.core.ui.view.SimpleProgressView
import com.taldemex.mc.tv.R
import java.text.SimpleDateFormat
import java.util.Locale

open class ChapterCardView(context: Context) : BaseCardView(ContextThemeWrapper(context, R.style.MCLeanbackCardStyle), null, 0) {

    private lateinit var lessonIv: ImageView
    private lateinit var titleTv: TextView
    private lateinit var descriptionTv: TextView
    private lateinit var durationTv: TextView
    private lateinit var progressView: SimpleProgressView

    private var cardItem: ChapterCardItem? = null

    init {
        buildCardView()
    }

    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true
        cardType = CARD_TYPE_MAIN_ONLY
        // Inflates with this card as the parent and attaches the layout, so the findViewById calls
        // below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_course_video_card, this)

        lessonIv = findViewById(R.id.thumbnailIv)
        // Unless the layout supplies a drawable, the thumbnail stays invisible until a bind
        // provides a URL.
        if (lessonIv.drawable == null) {
            lessonIv.visibility = View.INVISIBLE
        }
        titleTv = findViewById(R.id.titleTv)
        descriptionTv = findViewById(R.id.descriptionTv)
        durationTv = findViewById(R.id.durationTv)
        progressView = findViewById(R.id.progressView)
    }

    fun bind(chapterCardItem: ChapterCardItem) {
        cardItem = chapterCardItem
        when (chapterCardItem) {
            is ChapterCardItem.ChapterItem -> bindChapter(chapterCardItem)
            is ChapterCardItem.UpcomingEpisodeItem -> bindUpcomingEpisode(chapterCardItem)
            is ChapterCardItem.EmptyItem -> Unit
        }
    }

    /**
     * Fills every chapter field and shows the duration and progress views, undoing an earlier
     * upcoming-episode bind that set them to GONE.
     */
    private fun bindChapter(item: ChapterCardItem.ChapterItem) {
        val chapter = item.chapter
        val chapterProgress = item.chapterProgress
        // The thumbnail is loaded only when the chapter has a thumbnail URL.
        // Number and title, e.g. chapter 3 "Basics" becomes "3. Basics".
        titleTv.text = String.format("%d. %s", chapter.number, chapter.title)
        durationTv.text = chapter.durationString
        durationTv.visibility = View.VISIBLE
        descriptionTv.text = chapter.abstract
        // With a null URL, the image and its visibility stay as earlier binds left them.
        chapter.videoThumbnailUrl?.let {
            lessonIv.visibility = View.VISIBLE
            Glide.with(lessonIv.context)
                .load(chapter.videoThumbnailUrl)
                .centerCrop()
                .into(lessonIv)
        }
        progressView.visibility = View.VISIBLE
        // Converts the percentage to a fraction, so 45 becomes 0.45f; a value of 0 or a missing
        // progress model clears the bar instead.
        val progress = chapterProgress?.progressInPercentage ?: 0
        if (progress > 0) {
            progressView.setProgress(progress / 100f)
        } else {
            progressView.clear()
        }
    }

    private fun bindUpcomingEpisode(item: ChapterCardItem.UpcomingEpisodeItem) {
        val chapter = item.chapter

        titleTv.text = String.format("%d. %s", chapter.number, chapter.title)
        // As in bindChapter, a null thumbnail URL leaves the image untouched.
        chapter.videoThumbnailUrl?.let {
            lessonIv.visibility = View.VISIBLE
            Glide.with(lessonIv.context)
                .load(chapter.videoThumbnailUrl)
                .centerCrop()
                .into(lessonIv)
        }
        // Always formats in the US locale, whatever the device locale, giving the full weekday
        // name, short month and two-digit day.
        val releasingDate = chapter.launchDate?.let { SimpleDateFormat("EEEE MMM dd", Locale.US).format(it) }
        // Without a launch date, the description is emptied rather than left at an earlier value.
        descriptionTv.text = if (releasingDate != null) descriptionTv.context.getString(R.string.mc_core_episode_releasing_on, releasingDate) else ""
        // GONE rather than INVISIBLE, so the hidden duration and progress take no layout space.
        durationTv.visibility = View.GONE
        progressView.visibility = View.GONE
    }

    override fun hasOverlappingRendering(): Boolean = false

}
