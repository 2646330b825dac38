package com.mc.core.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.mc.core.R
import com.mc.utils.getLong

/**
 * A [FrameLayout] which has a dim overlay to dim the entire screen whenever a [ProgressBar] is displayed in the center
 * of the parent. The [ProgressBar] can be shown or hidden as needed by the component.
 *
 * See the following example for how to use this class.
 *
 * ```
 * <ProgressBarOverlayLayout
 *     android:id="@+id/progress_bar_overlay_layout"
 *     android:layout_width="match_parent"
 *     android:layout_height="match_parent"
 *     tools:visibility="visible" />
 * ```
 */
class ProgressBarOverlayLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    private val interpolator: Interpolator by lazy { AccelerateDecelerateInterpolator() }
    private var hiding = false
    /**
     * Read lazily because it needs the context; the platform short animation time is used for both
     * directions.
     */
    private val duration: Long by lazy {
        context.getLong(
            android.R.integer.config_shortAnimTime
        )
    }

    /* Public Functions */

    /**
     * Hide the [ProgressBar] and the background
     */
    fun hide() {
        // Visibility stays as it is while fading out and becomes GONE only when the animation
        // ends, so the fade stays visible.
        if (visibility == View.GONE) return
        hiding = true
        fade(TRANSPARENT, visibility, View.GONE)
    }

    /**
     * Show the [ProgressBar] on a translucent background
     */
    fun show() {
        // Visibility goes to VISIBLE at the start, so the fade-in can be seen from alpha 0.
        if (visibility == View.VISIBLE && !hiding) return
        hiding = false
        fade(OPAQUE, View.VISIBLE, View.VISIBLE)
    }

    /* Overrides */

    /**
     * @see [View.onFinishInflate]
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // ensure this has a translucent black background
        setBackgroundResource(R.color.mc_translucent_black)

        // add progress bar to layout instance
        addView(
            ProgressBar(context).apply {
                // generateDefaultLayoutParams returns FrameLayout params, which is why gravity can
                // be set here.
                layoutParams = generateDefaultLayoutParams().apply {
                    gravity = Gravity.CENTER
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        )
    }

    /**
     * @see [View.onTouchEvent]
     *
     * Even though this is a [FrameLayout], we want it to absorb all touch events while visible and not pass them on
     * to the views beneath it
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true consumes every touch while visible, so views underneath never receive it.
        return if (visibility == View.VISIBLE) true else super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return if (visibility == View.VISIBLE) false else super.performClick()
    }

    /* Private Functions */

    /**
     * Fades the layout in or out
     *
     * @param alpha The opacity value to animate to (0 transparent, 1 opaque)
     * @param startVisibility The visibility to have during the fade
     * @param endVisibility The visibility to have at the conclusion of the fade
     */
    private fun fade(alpha: Float, startVisibility: Int, endVisibility: Int) {
        // setListener replaces any earlier listener, so only the latest fade's visibilities are
        // applied by the callbacks.
        animate()
            .alpha(alpha)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = endVisibility
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    visibility = startVisibility
                }
            })
    }

    /* Companion Object */

    companion object {
        /**
         * Alpha targets: 0 fully transparent for hide, 1 fully opaque for show.
         */
        private const val TRANSPARENT = 0f
        private const val OPAQUE = 1f
    }
}
