package com.mb.multibrand.domain.site.usecase

interface InstallEventRepository {
    fun isSent(): Boolean
    fun markSent()
}

interface CheckFirstInstallUseCase {

    fun isFirstInstall(): Boolean

    class Base(private val repository: InstallEventRepository) : CheckFirstInstallUseCase {
        override fun isFirstInstall() = !repository.isSent()
    }
}
