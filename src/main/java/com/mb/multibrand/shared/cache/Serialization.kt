/*
 * Converts objects to and from JSON with Gson; fromJson takes the class of T or a supertype and
 * casts the result to T unchecked.
 */
package com.mb.multibrand.shared.cache

import com.google.gson.Gson
import javax.inject.Inject

interface Serialization {

    fun toJson(data: Any): String

    fun <T> fromJson(json: String, clazz: Class<in T>): T

    class Base @Inject constructor(private val gson: Gson) : Serialization {

        override fun toJson(data: Any): String = gson.toJson(data)

        @Suppress("UNCHECKED_CAST")
        override fun <T> fromJson(json: String, clazz: Class<in T>): T = gson.fromJson(json, clazz) as T
    }
}
