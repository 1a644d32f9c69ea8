/*
 * Supplies an initial state by id: EMPTY_STATE builds a fresh PlatformFormUIStateHolder over a new
 * empty LinkedHashMap on each call, and NULL_VALUE yields null.
 */
package state

import java.util.LinkedHashMap

class EmptyStateFactory private constructor(
    private val id: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (id) {
            0 -> {
               PlatformFormUIStateHolder(LinkedHashMap())
            }

            else -> null
        }
    }

    companion object {
        val EMPTY_STATE = EmptyStateFactory(0)
        val NULL_VALUE = EmptyStateFactory(1)
    }
}
