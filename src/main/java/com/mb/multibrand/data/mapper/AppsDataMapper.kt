/*
 * Serializes a conversion-data map to JSON with Gson; an empty map is first given a fixed set of
 * keys before serializing.
 */
package com.mb.multibrand.data.mapper

import com.google.gson.Gson
import java.util.function.Function

class AppsDataMapper : Function<HashMap<String, Any>, String> {
    override fun apply(conversionData: HashMap<String, Any>): String {
        // Empty conversion data is filled with default fields
        if (conversionData.isEmpty()) {
            // The map is changed in place, so the caller's map also keeps these default entries
            // after the call returns.
            conversionData.put("af_status",     "")
            conversionData.put("install_time",     "")
            conversionData.put("is_first_launch",     "")
            conversionData.put("campaign",     "")
            conversionData.put("appsflyer_id",     "1")
            conversionData.put("deep_link_value",     "")
            conversionData.put("bundleIdentifier","brand.example")
        }
        return Gson().toJson(conversionData)
    }

}
