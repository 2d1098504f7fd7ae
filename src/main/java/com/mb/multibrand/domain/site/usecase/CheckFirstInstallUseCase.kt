package com.mb.multibrand.domain.site.usecase

interface InstallEventRepository {
    fun isSent(): Boolean
    fun markSent()
}

interface CheckFirstInstallUseCase {

    /** True until the install event has been sent. */
    fun isFirstInstall(): Boolean

    class Base(private val repository: InstallEventRepository) : CheckFirstInstallUseCase {
        override fun isFirstInstall() = !repository.isSent()
    }
}
