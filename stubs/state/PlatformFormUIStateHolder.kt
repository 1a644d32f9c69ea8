// Adapter for Compose's SaveableStateHolderImpl constructor (R8 name state.PlatformFormUIStateHolder; the class
// is not public, so this hands on through its public constructor by reflection): the holder restored
// from a map of saved states.
@file:JvmName("PlatformFormUIStateHolderAdapter")
package state

import androidx.compose.runtime.saveable.SaveableStateHolder

fun PlatformFormUIStateHolder(savedStates: Map<*, *>): SaveableStateHolder =
    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getConstructor(Map::class.java)
        .newInstance(savedStates) as SaveableStateHolder

// The same for a new, empty map (the holder's own map type, so an untyped LinkedHashMap() infers).
@JvmName("PlatformFormUIStateHolderOfStates")
fun PlatformFormUIStateHolder(savedStates: MutableMap<Any, Map<String, List<Any?>>>): SaveableStateHolder =
    PlatformFormUIStateHolder(savedStates as Map<*, *>)
