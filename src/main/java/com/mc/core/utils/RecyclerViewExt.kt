/*
 * Kotlin extensions attach listeners to a RecyclerView, switch off item or page animations, and
 * rebuild TabLayout tabs. The selection listener waits until scrolling stops, then reports the
 * first fully visible position, and only if it differs from the last one reported. The direction
 * listener keeps the deltas from the latest scroll callback and reports a direction when a fling
 * starts settling. Each listener keeps its own state in its anonymous object, so separate
 * registrations share nothing.
 */
package com.mc.core.utils

import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.tabs.TabLayout

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

fun RecyclerView.addOnItemSelectedListener(onItemSelected: (position: Int) -> Unit) {
    // A layout manager that is missing or not linear fails here, when the listener is registered,
    // rather than later during scrolling.
    val layoutManager = layoutManager as? LinearLayoutManager
        ?: throw IllegalArgumentException("layoutManager must be a LinearLayoutManager!")
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Keeps repeat callbacks away: if scrolling settles on position 3 and a later drag settles
        // on 3 again, the callback is not invoked a second time.
        var currentPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Gives NO_POSITION when no item is fully visible, and then nothing is reported.
                val itemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (itemPosition != RecyclerView.NO_POSITION && itemPosition != currentPosition) {
                    onItemSelected(itemPosition)
                    currentPosition = itemPosition
                }
            }
        }
    })
}

fun RecyclerView.addOnItemTouchListener(onItemTouched: (Unit) -> Unit) {
    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Runs for every intercepted event, including down, move and up, so it can fire
            // several times per gesture. Returning false leaves normal scrolling untouched.
            onItemTouched.invoke(Unit)
            return false
        }
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    })
}

fun RecyclerView.addScrollDirectionListener(onScrolled: (ScrollDirection) -> Unit) =
    this@addScrollDirectionListener.addOnScrollListener(object : RecyclerView.OnScrollListener() {

        private var dx: Int = 0
        private var dy: Int = 0

        // Horizontal movement wins: dx=5 and dy=-3 gives RIGHT.
        private val scrollDirection: ScrollDirection
            get() = when {
                dx > 0 -> ScrollDirection.RIGHT
                dx < 0 -> ScrollDirection.LEFT
                dy > 0 -> ScrollDirection.DOWN
                dy < 0 -> ScrollDirection.UP
                else -> ScrollDirection.UNKNOWN
            }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A drag that ends without settling goes straight to idle and reports nothing.
            if (RecyclerView.SCROLL_STATE_SETTLING == newState && scrollDirection != ScrollDirection.UNKNOWN)
                onScrolled(scrollDirection)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            this.dx = dx
            this.dy = dy
        }
    })

fun RecyclerView.disableItemAnimations() {
    (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/**
 * Scroll to the 0th list item, if possible.
 */
fun RecyclerView.scrollToStart() {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
}

/**
 * Replaces the tabs with [newTabs] unless the current tab titles already match them.
 */
fun TabLayout.setTabs(newTabs: List<String>) {
    // A tab with null text maps to null, which never equals a string in newTabs, so the tabs are
    // rebuilt.
    val currentTabs = (0 until tabCount).map { getTabAt(it)?.text?.toString() }
    // List equality checks both order and content, so ["A","B"] against ["B","A"] rebuilds the
    // tabs.
    if (currentTabs != newTabs) {
        removeAllTabs()
        newTabs.forEach { addTab(newTab().setText(it)) }
    }
}

fun ViewPager2.disableItemAnimations() {
    // Replaces any transformer already set with a composite that holds no transformers.
    setPageTransformer(CompositePageTransformer())
}
