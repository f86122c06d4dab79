package org.pritalor.api.extension

import android.animation.Animator
import android.view.View

/**
 * Makes the view visible and fades it from transparent to opaque over [duration] ms. It drops the
 * listener of an earlier fade, so a fade-out listener may call this when it ends.
 */
fun View.fadeIn(duration: Long) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(null)
}

/**
 * Fades the view to transparent over [duration] ms; [listener] hears the animation, for example
 * its end.
 */
fun View.fadeOut(duration: Long, listener: Animator.AnimatorListener?) {
    animate().alpha(0f).setDuration(duration).setListener(listener)
}
