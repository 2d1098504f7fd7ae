/*
 * Persists one value in SharedPreferences, using name both as the file name and as the key inside
 * it.
 */
package com.mb.multibrand.shared.cache

import android.content.Context
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save

/** One value of type T (String, Int or Boolean) kept under [name] in its own preferences file. */
abstract class PreferenceStorage<T : Any>(
    context: Context,
    private val name: String,
    private val default: T,
) : Save<T>, Read<T> {

    private val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The first apply is Kotlin's scope function and the last is Editor.apply, which writes
     * asynchronously. Values other than Int and Boolean are stored as their toString text.
     */
    override fun save(data: T) = sharedPreferences.edit().apply {
        when (data) {
            is Int -> putInt(name, data)
            is Boolean -> putBoolean(name, data)
            else -> putString(name, data.toString())
        }
    }.apply()

    @Suppress("UNCHECKED_CAST")
    override fun read(): T = (sharedPreferences.all[name] ?: default) as T
}
