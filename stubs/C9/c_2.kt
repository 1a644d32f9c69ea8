// Adapter: C9.c_2 is hilt-android's SavedStateHandleHolder (stand-in state.ExtrasHolder).
package C9

typealias c_2 = state.ExtrasHolder
