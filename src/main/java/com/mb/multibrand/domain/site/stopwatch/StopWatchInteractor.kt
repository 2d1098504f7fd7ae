package com.mb.multibrand.domain.site.stopwatch

interface StopWatchInteractor {

    fun start()

    fun stop(): Long

    class Base : StopWatchInteractor {

        private var started = 0L

        override fun start() {
            started = System.currentTimeMillis()
        }

        override fun stop() = System.currentTimeMillis() - started
    }
}
