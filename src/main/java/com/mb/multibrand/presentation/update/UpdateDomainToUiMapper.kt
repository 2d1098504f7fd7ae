/*
 * Copies the version code and APK URL from DomainUpdate into UiUpdate for UiMapper.
 */
package com.mb.multibrand.presentation.update

import com.mb.multibrand.domain.update.DomainUpdate
import java.util.function.Function

data class UiUpdate(val versionCode: Int, val apkUrl: String)

class UpdateDomainToUiMapper : Function<DomainUpdate, UiUpdate> {
    override fun apply(data: DomainUpdate) = UiUpdate(data.versionCode, data.apkUrl)
}
