// Adapter for androidx.lifecycle.LifecycleOwner under R8's name x_2 (used as a type).
package androidx.lifecycle

typealias x_2 = LifecycleOwner
