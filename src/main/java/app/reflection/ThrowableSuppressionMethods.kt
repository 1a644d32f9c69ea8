package app.reflection

import java.lang.reflect.Method

/**
 * Reflective handles for [Throwable.addSuppressed] and [Throwable.getSuppressed].
 * A handle is `null` when the method is not found.
 */
object ThrowableSuppressionMethods {
    /**
     * `Throwable.addSuppressed(Throwable)`, or null if not present.
     */
    val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
        // Only public methods are searched, and the match must take exactly one Throwable. The
        // lookup runs once when the object initializes.
        it.name == "addSuppressed" &&
            it.parameterTypes.size == 1 &&
            it.parameterTypes[0] == Throwable::class.java
    }

    /**
     * `Throwable.getSuppressed()`, or null if not present.
     */
    val getSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" }
}
