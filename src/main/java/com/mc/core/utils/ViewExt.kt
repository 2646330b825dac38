/*
 * Touch and visibility helpers for views: the scale helper installs a listener that shrinks the
 * view on press and restores it on release or cancel, then hands each event on to the view.
 */
package com.mc.core.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/* Sets a touch listener which animates the view scale on touch
* (Down, Up or Cancel)
* */
@SuppressLint("ClickableViewAccessibility")
fun View.animateScaleDownAndUpOnTouch(downScale : Float, upScale : Float, duration : Long){
    this.setOnTouchListener { view, event -> onScaleTouch(downScale, duration, upScale, view, event) }
}

private fun onScaleTouch(
    downScale: Float,
    duration: Long,
    upScale: Float,
    view: View?,
    event: MotionEvent?
):Boolean{
    when(event?.action){
        MotionEvent.ACTION_DOWN -> {
            // Down Animation
            view?.animate()
                ?.scaleX(downScale)
                ?.scaleY(downScale)
                ?.setDuration(duration)
                ?.start()
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            // UP Animation
            view?.animate()
                ?.scaleX(upScale)
                ?.scaleY(upScale)
                ?.setDuration(duration)
                ?.start()
        }
        else -> {}
    }

    // Delegating to onTouchEvent keeps the view's normal click handling; with a null view the
    // event counts as consumed.
    return view?.onTouchEvent(event) ?: true
}

// Quick view visibility state extension
fun View.show(isVisible : Boolean){
    // GONE also frees the view's layout space.
    visibility = if(isVisible) View.VISIBLE else View.GONE
}
