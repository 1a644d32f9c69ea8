// Adapter for androidx.navigation.NavDestinationBuilder (R8 name v3.D_2): build() under R8's name a().
package v3

import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder

typealias D_2 = NavDestinationBuilder<*>

fun NavDestinationBuilder<*>.a(): NavDestination = build()
