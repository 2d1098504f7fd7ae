/*
 * Sets a fixed bundleIdentifier on the given map in place, replacing any earlier value, and
 * returns that same map.
 */
package com.mb.multibrand.data.site.attributes

import javax.inject.Inject

interface MakeFakeBundle {
    fun make(conversionData: HashMap<String, Any>): HashMap<String, Any>

    class Base @Inject constructor(
    ) : MakeFakeBundle {

        override fun make(conversionData: HashMap<String, Any>): HashMap<String, Any> {
            conversionData.put("bundleIdentifier","brand.example5.7")
            return conversionData
        }
    }
}
