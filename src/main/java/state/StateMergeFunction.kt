/*
 * Merges a holder's stored state with its validation callbacks. MERGE_STATES rebuilds a copy of
 * the map from the enabled callbacks' snapshots. IDENTITY returns the holder itself.
 */
package state

internal class StateMergeFunction private constructor(
    private val id: Int,
) : Function2<Middleware, PlatformFormUIStateHolder, Any?> {
    override operator fun invoke(
        p1: Middleware,
        p2: PlatformFormUIStateHolder,
    ): Any? {
        return when (id) {
            0 -> {
                val mutableStateMap = p2.state.toMutableMap()
                // Disabled callbacks leave their key's entry as it was. An enabled one deletes its
                // key when its snapshot is empty, and otherwise overwrites the key with the
                // snapshot.
                p2.callbacks.values.forEach { validationCallback ->
                    if (validationCallback.enabled) {
                        val validationParams = validationCallback.provider.snapshot()
                        val key = validationCallback.key
                        if (validationParams.isEmpty()) {
                            mutableStateMap.remove(key)
                        } else {
                            mutableStateMap[key] = validationParams
                        }
                    }
                }
                // A map left empty is returned as null, not as an empty map.
                mutableStateMap.takeIf { it.isNotEmpty() }
            }


            else -> p2
        }
    }

    companion object {
        val MERGE_STATES = StateMergeFunction(0)
        val IDENTITY = StateMergeFunction(1)

    }
}
