package com.mb.multibrand.presentation.analytic

import android.os.SystemClock

interface MeasureStepTime {

    fun start()

    fun measure(): Long

    class Base : MeasureStepTime {

        private var started = 0L

        override fun start() {
            started = SystemClock.elapsedRealtime()
        }

        override fun measure() = SystemClock.elapsedRealtime() - started
    }
}
