// Adapter for androidx.navigation.NavOptionsBuilder (R8 name v3.N_2): the type, and popUpTo(route) { ... }
// under R8's name b (extension: callers import v3.*).
package v3

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias N_2 = NavOptionsBuilder

// The builder may be a class implementing kotlin.jvm.functions.Function1 directly, hence the cast.
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.b(route: String, popUpToBuilder: Any) = popUpTo(route) { (popUpToBuilder as (PopUpToBuilder) -> Any?)(this) }
