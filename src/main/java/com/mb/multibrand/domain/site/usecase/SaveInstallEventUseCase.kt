package com.mb.multibrand.domain.site.usecase

interface SaveInstallEventUseCase {

    fun save()

    class Base(private val repository: InstallEventRepository) : SaveInstallEventUseCase {
        override fun save() = repository.markSent()
    }
}
