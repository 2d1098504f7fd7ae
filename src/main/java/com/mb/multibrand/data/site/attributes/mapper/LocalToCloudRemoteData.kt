/*
 * Completes an attribution map before it is sent to the cloud. When the map holds a single entry,
 * it adds default keys. It then rewrites the deep link value through ManageDeeplinkDivision,
 * replaces the first-launch flag, and sets the locale tag and OS version. The same map instance is
 * changed in place and returned.
 */
package com.mb.multibrand.data.site.attributes.mapper

import android.os.Build
import android.util.Log
import com.mb.multibrand.data.site.attributes.deeplink.partner.ManageDeeplinkDivision
import com.mb.multibrand.data.site.attributes.launch.ManageFirstLaunch
import java.util.Locale
import javax.inject.Inject

interface LocalToCloudRemoteData {

    fun map(data: HashMap<String, Any>): HashMap<String, Any>
    class Base @Inject constructor(
        private val manageFirstLaunch: ManageFirstLaunch,
        private val manageDeeplinkDivision: ManageDeeplinkDivision,
    ) : LocalToCloudRemoteData {

        override fun map(data: HashMap<String, Any>): HashMap<String, Any> {

            // Only a single entry means no attribution data arrived, so fill the defaults
            if (data.size == 1) {
                data["af_status"] = ""
                data["install_time"] = ""
                data["is_first_launch"] = ""
                data["campaign"] = ""
                data["deep_link_value"] = ""
                data["bundleIdentifier"] = "brand.example"
            }

            // If the key is absent, because the map had more than one entry but no
            // deep_link_value, toString() gives the text "null", and that is what manage receives.
            data["deep_link_value"] = manageDeeplinkDivision.manage(
                data["deep_link_value"].toString(),
                "part3516rox",)
            Log.d("remote data", " data deeplinl is ${data["deep_link_value"]}")
            // This always overwrites any incoming is_first_launch value, including the empty
            // default set above.
            data["is_first_launch"] = manageFirstLaunch.manage()
            data["localName"] = Locale.getDefault().toLanguageTag()
            data["os"] = "Android ${Build.VERSION.SDK_INT}"
            return data
        }
    }
}
