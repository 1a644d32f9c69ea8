// Stand-in for Play services' Task: completes once with a result or an exception; listeners added
// before or after completion run once it is complete (on the calling thread).
package com.google.android.gms.tasks

open class Task<T> {
    private var done = false
    private var value: T? = null
    private var failure: Exception? = null
    private val listeners = ArrayList<() -> Unit>()

    val isComplete: Boolean @Synchronized get() = done
    @Synchronized fun isSuccessful(): Boolean = done && failure == null
    val exception: Exception? @Synchronized get() = failure

    @Suppress("UNCHECKED_CAST")
    fun getResult(): T {
        synchronized(this) {
            check(done) { "Task is not yet complete" }
            failure?.let { throw RuntimeExecutionException(it) }
            return value as T
        }
    }

    fun setResult(result: T) = complete(result, null)

    fun setException(e: Exception) = complete(null, e)

    private fun complete(result: T?, e: Exception?) {
        val toRun = synchronized(this) {
            check(!done) { "Task is already complete" }
            done = true
            value = result
            failure = e
            listeners.toList().also { listeners.clear() }
        }
        toRun.forEach { it() }
    }

    /**
     * Play services runs listeners added without an executor on the main thread. This stub runs
     * each one at once on the adding thread if the task is done, or else on the thread that
     * completes it.
     */
    private fun whenDone(action: () -> Unit): Task<T> {
        val now = synchronized(this) { if (done) true else { listeners.add(action); false } }
        if (now) action()
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = whenDone { listener.onComplete(this) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = whenDone { exception?.let(listener::onFailure) }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = whenDone { if (isSuccessful()) listener.onSuccess(getResult()) }
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
