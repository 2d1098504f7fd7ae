package com.mb.multibrand.presentation.animation

import android.view.ViewGroup
import javax.inject.Inject

interface AnimatorFacadeFactory {

    /** Puts the loading image into [parent]; the facade starts and stops its animation. */
    fun create(parent: ViewGroup): AnimatorFacade

    class Base @Inject constructor(
        private val viewFactory: ViewFactory,
        private val animatorFactory: AnimatorFactory,
    ) : AnimatorFacadeFactory {

        override fun create(parent: ViewGroup): AnimatorFacade {
            val view = viewFactory.create(parent.context)
            parent.addView(view)
            val animator = animatorFactory.create(view)
            return object : AnimatorFacade {
                override fun start() = animator.start()
                override fun stop() {
                    animator.cancel()
                    parent.removeView(view)
                }
            }
        }
    }
}

interface AnimatorFacade {
    fun start()
    fun stop()
}
