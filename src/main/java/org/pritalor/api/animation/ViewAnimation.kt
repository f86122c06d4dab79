package org.pritalor.api.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * The animations of a floating action button that opens smaller buttons above it.
 */
object ViewAnimation {

    private const val DURATION = 200L

    /**
     * Hides a button that [showFab] will show.
     */
    fun initFab(view: View) {
        view.visibility = View.GONE
        view.translationY = 0f
        view.alpha = 0f
    }

    /**
     * Turns the view by 135 degrees when [rotate] is true and back otherwise; returns [rotate], the
     * new state.
     */
    fun rotateView(view: View, rotate: Boolean): Boolean {
        view.animate().setDuration(DURATION).rotation(if (rotate) 135f else 0f)
        return rotate
    }

    /**
     * Shows the view and moves it by [translationY] dp (negative is up) while it fades in.
     */
    fun showFab(view: View, translationY: Float) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.translationY = 0f
        view.animate()
            .setDuration(DURATION)
            .translationY(translationY * view.resources.displayMetrics.density)
            .alpha(1f)
            .setListener(null)
    }

    /**
     * Moves the view back while it fades out, then hides it.
     */
    fun hideFab(view: View) {
        view.animate()
            .setDuration(DURATION)
            .translationY(0f)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
    }
}
