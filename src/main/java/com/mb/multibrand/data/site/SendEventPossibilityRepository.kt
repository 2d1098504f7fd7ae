package com.mb.multibrand.data.site

import com.mb.multibrand.data.storage.event.IsSendInstallEvent
import com.mb.multibrand.domain.site.usecase.InstallEventRepository

class SendEventPossibilityRepository(private val isSendInstallEvent: IsSendInstallEvent) : InstallEventRepository {

    override fun isSent() = isSendInstallEvent.read()

    override fun markSent() = isSendInstallEvent.save(true)
}
