// Stand-in for Play Services' Task: an already finished result (a value or an exception); listeners run at once.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null
    /**
     * Rethrows the stored exception itself, while Play Services' getResult wraps it in
     * RuntimeExecutionException.
     */
    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception != null) throw exception else value as T
    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> = apply { listener(this) }
    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = apply { if (exception == null) listener(value as T) }

    companion object {
        fun <T> of(block: () -> T): Task<T> = try { Task(block(), null) } catch (e: Exception) { Task(null, e) }
    }
}
