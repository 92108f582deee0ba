/*
 * Starts and returns an endless linear spin that turns the view's rotation from 0 to 360 degrees
 * each second and restarts on every turn; the caller must cancel the returned animator to stop it.
 */
package com.welnonia.fisher.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object AnimatorUtils {
    fun rotation(view: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.start()
        return animator
    }
}
