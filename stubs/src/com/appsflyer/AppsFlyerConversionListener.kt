// Stand-in for AppsFlyer's AppsFlyerConversionListener: receives the conversion data or a failure message.
package com.appsflyer

/**
 * Has only the conversion callbacks; AppsFlyer's interface also declares onAppOpenAttribution and
 * onAttributionFailure.
 */
interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: MutableMap<String, Any>?)
    fun onConversionDataFail(error: String?)
}
