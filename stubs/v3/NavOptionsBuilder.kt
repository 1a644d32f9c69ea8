// Adapter for androidx.navigation.NavOptionsBuilder under the name v3.NavOptionsBuilder (R8's package for
// navigation): the type, and popUpTo(id, builder) under R8's name a (extension: callers import v3.*).
package v3

import androidx.navigation.PopUpToBuilder

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

fun androidx.navigation.NavOptionsBuilder.a(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit) = popUpTo(id, popUpToBuilder)
