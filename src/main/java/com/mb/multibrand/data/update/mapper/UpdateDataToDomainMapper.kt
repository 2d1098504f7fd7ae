package com.mb.multibrand.data.update.mapper

import com.mb.multibrand.data.update.UpdateData
import com.mb.multibrand.domain.update.DomainUpdate
import java.util.function.Function

class UpdateDataToDomainMapper : Function<UpdateData, DomainUpdate> {
    override fun apply(data: UpdateData) = DomainUpdate(data.versionCode, data.apkUrl)
}
