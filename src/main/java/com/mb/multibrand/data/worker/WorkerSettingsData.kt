package com.mb.multibrand.data.worker

/** The remote-config `worker_settings` JSON: repeat interval in minutes, and whether the job is on. */
data class WorkerSettingsData(val repeatInterval: Long, val enabled: Boolean)
