/*
 * A generic source of one value; PreferenceStorage implements it.
 */
package com.mb.multibrand.shared

interface Read<T> {
    fun read(): T
}
