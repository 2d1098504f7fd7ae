/*
 * A generic sink for one value; PreferenceStorage implements it.
 */
package com.mb.multibrand.shared

interface Save<T> {
    fun save(data: T)
}
