package com.mb.multibrand.presentation.animation

import android.animation.*
import android.view.View
import javax.inject.Inject

interface AnimatorFactory {

    /** A pulse of the view that repeats until it is cancelled. */
    fun create(view: View): Animator

    class Base @Inject constructor() : AnimatorFactory {
        override fun create(view: View): Animator =
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).apply {
                duration = 700
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
    }
}
