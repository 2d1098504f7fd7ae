package com.mb.multibrand.data.site.attributes.deeplink.partner

import com.mb.multibrand.data.site.attributes.deeplink.storage.PartnerDeeplinkStorage
import javax.inject.Inject

interface ManageDeeplinkDivision {

    /** A real deep link is kept and returned; otherwise the kept one, otherwise the partner code. */
    fun manage(deeplink: String, partner: String): String

    class Base @Inject constructor(
        private val partnerDeeplinkStorage: PartnerDeeplinkStorage,
    ) : ManageDeeplinkDivision {

        override fun manage(deeplink: String, partner: String): String {
            if (deeplink.isNotEmpty() && deeplink != "null") {
                partnerDeeplinkStorage.save(deeplink)
                return deeplink
            }
            return partnerDeeplinkStorage.read().ifEmpty { partner }
        }
    }
}
