package com.mb.multibrand.data.worker

data class WorkerSettingsData(val repeatInterval: Long, val enabled: Boolean)
