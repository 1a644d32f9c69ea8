// Adapter for androidx.navigation.NavGraphBuilder (R8 name v3.G_2): the type and constructor, its provider (g)
// and its destination list (i; adding to it adds the destination). Extensions: callers import v3.*.
package v3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

typealias G_2 = NavGraphBuilder

val NavGraphBuilder.g: NavigatorProvider get() = provider
val NavGraphBuilder.i: MutableList<NavDestination>
    get() = object : java.util.AbstractList<NavDestination>() {
        override val size: Int get() = 0
        override fun get(index: Int): NavDestination = throw IndexOutOfBoundsException()
        override fun add(element: NavDestination): Boolean { addDestination(element); return true }
    }
