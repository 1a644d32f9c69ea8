// UNINITIALIZED_VALUE and InitializedLazyImpl are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.UNINITIALIZED_VALUE

/**
 * Computes the value on first read under a lock on itself, then serves the cached result without
 * locking.
 */
class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * Nulled after success to release the lambda; if it throws, it stays and the next read
     * retries.
     */
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    private val lock = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Rechecked because another thread may have initialized the value between the
                // unlocked check and taking the lock.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!.invoke()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializes as a plain initialized lazy, running the initializer first if it has not run.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
