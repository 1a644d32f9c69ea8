/*
 * WRAP_MAP casts its input to a Map and wraps it in a PlatformFormUIStateHolder, so a non-map
 * input throws; IDENTITY returns its input unchanged.
 */
package state

internal class MapToStateFunction private constructor(
    private val id: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                PlatformFormUIStateHolder(p1 as Map<*, *>)
            }

            else -> p1
        }
    }

    companion object {
        val WRAP_MAP = MapToStateFunction(0)
        val IDENTITY = MapToStateFunction(1)
    }


}
